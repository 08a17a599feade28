/*
 * Lazily builds and caches one repository per class name, creating each by reflection with the
 * application's AppDatabase and returning the cached instance on later calls.
 */
package uk.org.sytevo.pascofi.common.data;

import androidx.annotation.NonNull;

import java.util.LinkedHashMap;
import java.util.Map;

import uk.org.sytevo.pascofi.MainApplication;
import uk.org.sytevo.pascofi.common.data.database.AppDatabase;

public final class Repositories {

    private static final Map<String, BaseRepository> repositoryMap = new LinkedHashMap<>();

    static <T extends BaseRepository> T getRepository(@NonNull Class<T> repositoryClass) {
        if (!BaseRepository.class.isAssignableFrom(repositoryClass))
            throw new IllegalArgumentException("Repository must extend " + BaseRepository.class);

        BaseRepository repository = repositoryMap.get(repositoryClass.getName());
        if (repository == null) {
            try {
                // The class needs a public constructor that takes exactly one AppDatabase. Any
                // reflection failure, or an exception from that constructor, is rethrown as a
                // RuntimeException, and nothing is cached.
                repository = repositoryClass.getConstructor(AppDatabase.class).newInstance(MainApplication.getInstance().getDatabase());
                repositoryMap.put(repositoryClass.getName(), repository);
            } catch (Exception e) {
                throw new RuntimeException(e.getMessage(), e);
            }
        }

        return (T)repository;
    }


}
