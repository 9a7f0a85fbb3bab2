/*
 * Gson exclusion strategy that skips any field named exactly sId or dbId in every class when
 * registered; no class is skipped, and the constructor argument is unused.
 */
package app.net.base;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

/**
 * 不会被序列化的字段: DB id和server id
 */
public class IdFieldExclusion implements ExclusionStrategy {
    public IdFieldExclusion(BasePresenter<?> view) {}

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return f.getName().equals("sId") || f.getName().equals("dbId");
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
