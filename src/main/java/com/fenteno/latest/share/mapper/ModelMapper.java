/*
 * Base class for mappers that turn a source object into a ShareModel.
 */
package com.fenteno.latest.share.mapper;

import com.fenteno.latest.share.model.ShareModel;

public abstract class ModelMapper<IN, OUT extends ShareModel> {

    /**
     * A caller passing the wrong type gets a ClassCastException when the subclass's onBind runs.
     */
    public final ShareModel bind(Object model) {
        return onBind((IN) model);
    }

    protected abstract OUT onBind(IN model);
}
