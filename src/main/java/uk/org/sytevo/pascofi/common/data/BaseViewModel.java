/*
 * Gives application-scoped view models access to the shared repositories and to the database held
 * by MainApplication.
 */
package uk.org.sytevo.pascofi.common.data;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import uk.org.sytevo.pascofi.MainApplication;
import uk.org.sytevo.pascofi.common.data.database.AppDatabase;

/**
 * Base of the view models that BaseFragment creates with the AndroidViewModelFactory.
 */
public abstract class BaseViewModel extends AndroidViewModel {

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /** One shared instance per repository class (see Repositories). */
    protected <T extends BaseRepository> T getRepository(Class<T> repositoryClass) {
        return Repositories.getRepository(repositoryClass);
    }

    protected AppDatabase getDatabase() {
        // The database is reached through the application singleton rather than through a
        // repository, so work done with it is not queued on the repositories' thread.
        return MainApplication.getInstance().getDatabase();
    }
}
