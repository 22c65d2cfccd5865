/*
 * Gives fragments the same build order as BaseActivity, plus one visibility hook. onVisible fires
 * from onResume when the fragment is not hidden and from onHiddenChanged when it is shown again,
 * covering both a return to the screen and tab switches done with show and hide.
 */
package com.evbenix.eisb.uzi.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import adnet.AdNetwork;
import butterknife.ButterKnife;

/**
 * Inflates getLayoutId, binds it through ButterKnife and calls initView. onVisible runs each time
 * the fragment shows and when an interstitial closes.
 */
public abstract class AdFragment extends Fragment {
    protected Context context;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void onVisible() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // context is set before initView runs, so subclasses can use it there.
        context = getContext();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden tab fragments resume along with the activity too; this check keeps onVisible to
        // the one on screen.
        if (!isHidden()) {
            onVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onVisible();
        }
    }

    protected void showFeedAd(FrameLayout container) {
        AdNetwork.loadBanner(container);
    }

    protected void showInterstitialAd() {
        // onVisible is passed as the close callback, so the fragment's on-show work runs again
        // once the interstitial is gone.
        AdNetwork.showInterstitial(requireActivity(), this::onVisible);
    }
}
