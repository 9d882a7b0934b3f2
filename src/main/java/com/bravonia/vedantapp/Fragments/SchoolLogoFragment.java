/*
 * Shows the logged-in user's school logo with the title bar hidden and the drawer disabled, then
 * hands over to the dashboard. The logo URL from the stored login user is loaded into ivSchoolLogo
 * through Fresco. A Handler callback three seconds later clears the back stack, pushes
 * DashBoardMainFragment and calls setUserData on the host activity. The same three calls run at
 * once if setting up the logo or the callback throws, so such a failure does not leave the user on
 * this screen.
 */
package com.bravonia.vedantapp.Fragments;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.bravonia.vedantapp.Fragments.DashBoard.DashBoardMainFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;

public class SchoolLogoFragment extends BaseFragment {

    @BindView(R.id.ivSchoolLogo)
    SimpleDraweeView ivSchoolLogo;
    /**
     * The Handler is created with the fragment, so its callbacks run on the thread that built the
     * fragment, normally the main thread where fragment transactions belong.
     */
    Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.school_logo, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.hideTitleBar(true);
        mActivity.drawerdisable(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {

            String _schoolLogo = Common_Methods.getLoginUser(mActivity).getSchoolLogo();
            // A null or blank URL skips loading and leaves the view without an image, but the
            // timed navigation below still runs.
            if (_schoolLogo != null && ! _schoolLogo.trim().equalsIgnoreCase("")) {

                Uri _imageUri = Uri.parse(_schoolLogo.trim());
                ImageRequest _request = ImageRequestBuilder.newBuilderWithSource(_imageUri).build();

                // Passing the view's current controller lets Fresco reuse it for the new request
                // instead of starting from scratch.
                PipelineDraweeController _controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                        .setImageRequest(_request)
                        .setOldController(ivSchoolLogo.getController())
                        .build();

                ivSchoolLogo.setController(_controller);
            }

            // This runs after 3000 ms whether or not a logo was loaded; the inner catch keeps a
            // navigation failure from escaping the callback.
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {

                    try {
                        mActivity.clearBackStack();
                        mActivity.pushFragmentIgnoreCurrent(new DashBoardMainFragment(), 0);
                        mActivity.setUserData();
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }, 3000);

        } catch (Exception ex){
            ex.printStackTrace();

            mActivity.clearBackStack();
            mActivity.pushFragmentIgnoreCurrent(new DashBoardMainFragment(), 0);
            mActivity.setUserData();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(true);
    }
}
