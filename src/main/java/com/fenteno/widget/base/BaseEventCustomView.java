/*
 * Adds one held model to the bus-aware base view: bind(Model) stores the model and then calls the
 * no-argument bind hook, which subclasses override to draw from getModel().
 */
package com.fenteno.widget.base;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public class BaseEventCustomView<Model> extends BaseCustomView {
    private Model mModel;

    public BaseEventCustomView(Context context) {
        super(context);
    }

    public BaseEventCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseEventCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
    }

    public void bind(Model model) {
        mModel = model;
        bind();
    }

    public Model getModel() {
        return mModel;
    }

    /**
     * Empty by default; it runs after mModel is assigned, so overrides can read getModel().
     */
    protected void bind() {

    }
}
