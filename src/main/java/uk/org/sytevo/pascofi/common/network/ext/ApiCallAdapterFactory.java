/*
 * Retrofit call adapter factory that claims only methods returning ApiCall<T>. It builds each
 * adapter with the shared Gson and one cached thread pool, which reuses idle threads.
 */
package uk.org.sytevo.pascofi.common.network.ext;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Lets a Retrofit interface method return ApiCall&lt;T&gt;; all such calls share one thread pool.
 */
public class ApiCallAdapterFactory extends CallAdapter.Factory {
    private final Gson gson;
    private final ExecutorService executorService = Executors.newCachedThreadPool();

    public ApiCallAdapterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null lets Retrofit try the next factory. A raw ApiCall with no type argument
        // is refused as well.
        if (getRawType(returnType) != ApiCall.class || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        // For ApiCall<? extends Foo>, the upper bound Foo is taken as the response type.
        return new ApiCallAdapter<>(getParameterUpperBound(0, (ParameterizedType) returnType), gson, executorService);
    }
}
