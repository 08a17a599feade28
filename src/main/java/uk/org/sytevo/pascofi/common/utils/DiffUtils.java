/*
 * Checks two Diffable objects for equality on the fields marked with ComparableField; diff returns
 * true when they match. The reflective field set for each concrete class is built once and cached
 * in a concurrent map. Every later comparison reads those fields from both objects and compares
 * them with Objects.equals.
 */
package uk.org.sytevo.pascofi.common.utils;

import androidx.annotation.NonNull;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import uk.org.sytevo.pascofi.common.models.Diffable;
import uk.org.sytevo.pascofi.utils.PlatformUtils;

public class DiffUtils {
    private static final Map<Class<? extends Diffable>, DiffContext> diffCache =
            new ConcurrentHashMap<>();

    /**
     * Walks the class and its superclasses, keeps only annotated fields, and makes them accessible
     * so that private fields can be read.
     */
    private static DiffContext createContext(final Class<? extends Diffable> jobDiffableClass){
        Set<Field> fields = new LinkedHashSet<>();

        getFields(jobDiffableClass, fields);

        Set<Field> diffFields = fields
                .stream()
                .filter(f -> f.isAnnotationPresent(ComparableField.class))
                .collect(Collectors.toSet());

        diffFields.forEach(f -> f.setAccessible(true));

        return new DiffContext(diffFields);
    }

    private static boolean diffItems(@NonNull Diffable item1, @NonNull Diffable item2){
        // Objects of different concrete classes never match, even if they share annotated fields;
        // this also keeps the cached fields valid for item2.
        if(!item1.getClass().equals(item2.getClass()))
            return false;

        // computeIfAbsent builds the context only on the first comparison for a class, and later
        // calls reuse it.
        final DiffContext diffContext = diffCache.computeIfAbsent(item1.getClass(), DiffUtils::createContext);

        try {
            return diffContext.diff(item1, item2);
        } catch (IllegalAccessException e) {
            PlatformUtils.errorLog(e,"Diff error");
        }

        return false;
    }

    public static boolean diff(@NonNull Diffable item1, @NonNull Diffable item2){
        // The same reference counts as equal without any reflection.
        if(item1 == item2){
            return true;
        }

        return diffItems(item1, item2);
    }

    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface ComparableField {
    }

    /**
     * Collects public fields, including inherited ones, and declared fields for each class up to
     * but not including Object; the Set drops fields found by both calls.
     */
    private static void getFields(Class<?> diffClass, Set<Field> bucket){
        if(diffClass == null){
            return;
        }

        if(Object.class.equals(diffClass)){
            return;
        }

        Field[] fields = diffClass.getFields();
        Field[] declaredFields = diffClass.getDeclaredFields();

        Collections.addAll(bucket, fields);
        Collections.addAll(bucket, declaredFields);

        getFields(diffClass.getSuperclass(), bucket);
    }

    private static class DiffContext{
        private final Set<Field> fieldSet;

        public DiffContext(Set<Field> fieldSet) {
            this.fieldSet = fieldSet;
        }

        private <T extends Diffable> boolean diff(T item1, T item2) throws IllegalAccessException {
            // Stops at the first differing field, so a class with no annotated fields makes any
            // two instances equal. The fields sit in a HashSet, so the order of comparison is
            // unspecified.
            for (Field field : fieldSet) {
                Object item1Value = field.get(item1);
                Object item2Value = field.get(item2);

                if(!Objects.equals(item1Value, item2Value)){
                    return false;
                }
            }

            return true;
        }
    }
}
