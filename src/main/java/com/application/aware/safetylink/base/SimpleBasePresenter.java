package com.application.aware.safetylink.base;

/**
 * Presenter that only keeps its view between bind and unbind; getView() is null outside that.
 */
public abstract class SimpleBasePresenter<V extends BaseView> implements BasePresenter<V> {

    private V view;

    @Override
    public void bind(V view) {
        this.view = view;
    }

    @Override
    public void unbind() {
        view = null;
    }

    /**
     * Returns null before bind and after unbind, so callers must check it.
     */
    protected V getView() {
        return view;
    }
}
