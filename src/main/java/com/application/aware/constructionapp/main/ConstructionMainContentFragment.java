/*
 * Shows the construction screen's main content and lets a touch outside the manual location field,
 * or the keyboard's done key, take the focus away from that field. onCreate injects the presenter
 * and binds this fragment to it. onCreateView binds the views and sets up the focus handling.
 * onStart refills the field from the presenter. Views are released in onDestroyView and the
 * presenter in onDestroy, so the presenter stays bound while the view is torn down and rebuilt.
 */
package com.application.aware.constructionapp.main;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.application.aware.constructionapp.ConstructionApp;
import com.application.aware.constructionapp.R;
import com.application.aware.constructionapp.ui.TouchRelativeLayout;
import com.application.aware.safetylink.base.BaseFragment;

import javax.inject.Inject;

/**
 * Main content of the construction screen: the manual location field, which saves what the user
 * types when it loses focus.
 */
public class ConstructionMainContentFragment extends BaseFragment implements ConstructionMainContentView {

    @BindView(R.id.content_main)
    TouchRelativeLayout mContentMain;

    @Inject
    ConstructionMainContentPresenter mPresenter;

    private Unbinder mUnbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ConstructionApp) getActivity().getApplication()).getComponent().inject(this);
        mPresenter.bind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.construction_fragment_content_main, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // mContentMain is only set by the ButterKnife.bind call above, so this lookup must come
        // after it or it hits a null layout.
        TextView location = mContentMain.findViewById(R.id.manual_location_text);
        // A touch outside the field or the done key ends the typing.
        mContentMain.setOnInterceptTouchEventListener(event -> {
            // getHitRect is in the field's parent's coordinates and the event is in
            // mContentMain's, so the test matches only when the field is a direct child of
            // mContentMain. For example, with a hit rect of (10,20)-(300,80), a touch at (150,200)
            // falls outside and clears the focus.
            Rect field = new Rect();
            location.getHitRect(field);
            if (!field.contains((int) event.getX(), (int) event.getY())) {
                location.clearFocus();
            }
            // Returning false never takes the touch from the children, so taps still reach the
            // field and the other views.
            return false;
        });
        location.setOnEditorActionListener((v, actionId, event) -> {
            v.clearFocus();
            // Returning false leaves the default handling of the editor action in place.
            return false;
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Read on every start, since the location may have been changed on another screen.
        TextView locationText = mContentMain.findViewById(R.id.manual_location_text);
        // onStart runs after onCreateView, so mContentMain is already bound here.
        locationText.setText(mPresenter.getManualLocation());
    }

    @Override
    public void onDestroyView() {
        // After unbind the bound views are cleared, so nothing may touch mContentMain until the
        // next onCreateView.
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mPresenter.unbind();
        super.onDestroy();
    }
}
