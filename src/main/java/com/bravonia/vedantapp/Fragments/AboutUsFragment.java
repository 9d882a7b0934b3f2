/*
 * Shows the app name and version at once, then fetches the school's about-us details for the
 * logged-in user and fills the image and the credit lines when the reply arrives. onCreateView
 * only inflates the layout and looks up the four views; onViewCreated sets the title and version
 * line and starts the single network call. onHiddenChanged restores the title when the fragment is
 * shown again.
 */
package com.bravonia.vedantapp.Fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.GetpoweredanddevelopedbyResonse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * About us (drawer): the app name and version, the school's about-us image and the powered-by /
 * developed-by credits from /api/setup/poweredanddevelopedby.
 */
public class AboutUsFragment extends BaseFragment {

    AppCompatImageView ivAboutUs;
    AppCompatTextView tvAppVersion;
    AppCompatTextView tvPoweredBy;
    AppCompatTextView tvDevelopedBy;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_us, container, false);
        ivAboutUs = view.findViewById(R.id.ivAboutUs);
        tvAppVersion = view.findViewById(R.id.tvAppVersion);
        tvPoweredBy = view.findViewById(R.id.tvPoweredBy);
        tvDevelopedBy = view.findViewById(R.id.tvDevelopedBy);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.hideTitleBar(false);
        mActivity.setTitle("About Us", 1);
        // methods.getVersionName supplies the installed version, so with an app name X and version
        // 2.3 the line reads "X 2.3".
        tvAppVersion.setText(getString(R.string.app_name) + " " + methods.getVersionName(mActivity));
        getAboutUs();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment hidden and re-shown by show/hide transactions keeps its view, so
        // onViewCreated does not run again and the title has to be reset here instead.
        if (!hidden)
            mActivity.setTitle("About Us", 1);
    }

    void getAboutUs() {
        // Without a connection only the snackbar shows; the image and credits stay at their layout
        // defaults and nothing retries until the view is created again.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        Login_Response_Table bean = Common_Methods.getLoginUser(mActivity);
        // The progress indicator shown here is hidden in both callbacks, including the early
        // return on a null body.
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                .Getpoweredanddevelopedby(bean.getOrgGroupId(), bean.getUserId(), "API_KEY_PLACEHOLDER", new Callback<GetpoweredanddevelopedbyResonse>() {
                    @Override
                    public void success(final GetpoweredanddevelopedbyResonse aboutUs, Response response) {
                        methods.isProgressHide();
                        // getView() is null once the fragment's view was destroyed while the
                        // request was in flight; the stale view fields are then left untouched.
                        if (aboutUs == null || getView() == null)
                            return;
                        if (aboutUs.AboutUsImagePath != null && aboutUs.AboutUsImagePath.length() > 0) {
                            ivAboutUs.setVisibility(View.VISIBLE);
                            // Both the disk and memory caches are skipped, so an image replaced on
                            // the server under the same path shows on the next visit instead of an
                            // old cached copy.
                            Glide.with(mActivity).load(aboutUs.AboutUsImagePath)
                                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                                    .into(ivAboutUs);
                        } else {
                            ivAboutUs.setVisibility(View.GONE);
                        }
                        // A missing value gives an empty line rather than the text "Powered by
                        // null"; the developed-by line follows the same rule.
                        tvPoweredBy.setText(aboutUs.PoweredBy != null ? "Powered by " + aboutUs.PoweredBy : "");
                        tvDevelopedBy.setText(aboutUs.DevelopedBy != null ? "Developed by " + aboutUs.DevelopedBy : "");
                        // Only a non-empty website makes the powered-by line clickable;
                        // ACTION_VIEW hands the parsed URL to whichever app handles it.
                        if (aboutUs.PoweredByWebSite != null && aboutUs.PoweredByWebSite.length() > 0) {
                            tvPoweredBy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(aboutUs.PoweredByWebSite)));
                                }
                            });
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        // The Retrofit error goes to the activity's errorType, and the credit
                        // views keep their layout defaults.
                        mActivity.errorType(error);
                    }
                });
    }
}
