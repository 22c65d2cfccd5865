/*
 * Shows the privacy policy or the user agreement in a WebView, chosen by the "type" extra.
 * initViews installs a client that passes the company and app names into every finished page, then
 * calls one of two loaders. Each loader posts to the same policy endpoint. A reply with code 200
 * loads the remote page the reply names; any other code, or a request error, loads the matching
 * bundled HTML asset, so either outcome ends in a page load.
 */
package com.evbenix.eisb.uzi.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.evbenix.eisb.uzi.base.BaseActivity;
import com.evbenix.eisb.uzi.entity.ChannelIdConfig;
import com.evbenix.eisb.uzi.entity.PolicyInfoModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.DisposableObserver;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

import pocket.wallpaper.theme.R;

public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    private void loadPrivacyPolicy() {
        showLoading("加载中...");
        RxHttpFormParam request = RxHttp.postForm("api/getPolicyInfo");
        // The umengid value picks the document: this value for the privacy policy, the ".UserRule"
        // variant in loadUserAgreement.
        request.add("umengid", "pocket.wallpaper.theme");
        request.add("channelId", ChannelIdConfig.getValue());
        // RxLife.toMain delivers the callbacks on the main thread, tied to this activity's
        // lifecycle, so the WebView and loader are touched only from the UI thread.
        request.asClass(PolicyInfoModel.class).to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<PolicyInfoModel>() {
                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }

                    @Override
                    public void onNext(PolicyInfoModel info) {
                        System.out.println("onNext: " + info);
                        // On success both onNext and onComplete call hideLoading; on error only
                        // onError does, so every path dismisses the loader.
                        hideLoading();
                        // Only code 200 uses the server's page, whose getPageUrl value is appended
                        // to a fixed host prefix.
                        if (info.getCode() == 200) {
                            webView.loadUrl("https://policy.example/m/" + info.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure falls back to the same bundled asset as a
                        // non-200 reply.
                        hideLoading();
                        System.out.println("onError: " + e.getMessage());
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }
                });
    }

    private void loadUserAgreement() {
        showLoading("加载中...");
        RxHttpFormParam request = RxHttp.postForm("api/getPolicyInfo");
        // Same request and callbacks as loadPrivacyPolicy with a different umengid; its fallbacks
        // load the user agreement asset.
        request.add("umengid", "pocket.wallpaper.theme.UserRule");
        request.add("channelId", ChannelIdConfig.getValue());
        request.asClass(PolicyInfoModel.class).to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<PolicyInfoModel>() {
                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }

                    @Override
                    public void onNext(PolicyInfoModel info) {
                        System.out.println("onNext: " + info);
                        hideLoading();
                        if (info.getCode() == 200) {
                            webView.loadUrl("https://policy.example/m/" + info.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        System.out.println("onError: " + e.getMessage());
                        webView.loadUrl("file:///android_asset/user_agreement.html");
                    }
                });
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Pass 0 for the privacy policy; any other value opens the user agreement.
     */
    public static void start(Context context,
                             int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initViews() {
        // A missing extra defaults to 0, which shows the privacy policy.
        int type = getIntent().getIntExtra("type", 0);
        WebSettings webSetting = webView.getSettings();
        // JavaScript is on so the loaded page's scripts run, including the setCompany and
        // textModify functions called after each load.
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDefaultTextEncodingName("UTF-8");
        // The client is set before either loader runs, so onPageFinished also fires for the first
        // page.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view,
                                       String url) {
                // Runs after every page load, remote or asset; the two calls take effect only if
                // that page defines these functions, and both result callbacks ignore the returned
                // values.
                super.onPageFinished(view,
                        url);
                String companyName = getString(R.string.companyname);
                webView.evaluateJavascript("setCompany('" + companyName + "')",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {

                            }
                        });

                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                            }
                        });

            }
        });

        // Title and loader are chosen together so the heading matches the document that gets
        // fetched.
        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        } else {
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }

        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }
}
