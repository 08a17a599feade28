/*
 * Delays reaction to typing. Every text change is trimmed and pushed into a subject, and only a
 * value that stays unchanged for the given interval reaches the callback, on the main thread.
 * dispose ends that subscription.
 */
package uk.org.sytevo.pascofi.common.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;

import io.reactivex.BackpressureStrategy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

public class EditTextDebouncer {
    private final CompositeDisposable compositeDisposable;
    private final BehaviorSubject<String> behaviorSubject;

    public EditTextDebouncer(@NonNull final EditText editText,
                             final int interval,
                             final TimeUnit timeUnit,
                             @NonNull final EditTextDebouncer.Callback callback
    ){
        compositeDisposable = new CompositeDisposable();
        behaviorSubject = BehaviorSubject.create();

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every change, including programmatic setText calls.
                behaviorSubject.onNext(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // LATEST keeps only the newest value under backpressure. With a 300 ms interval, typing a,
        // ab and abc 100 ms apart produces one update("abc") 300 ms after the last key. There is
        // no duplicate filter, so equal values spaced further apart are each delivered.
        Disposable disposable = behaviorSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .debounce(interval, timeUnit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::update);

        compositeDisposable.add(disposable);
    }

    /**
     * clear disposes the subscription; the text watcher stays on the EditText, but its values no
     * longer reach the callback.
     */
    public void dispose(){
        compositeDisposable.clear();
    }

    public interface Callback{
        void update(String value);
    }
}
