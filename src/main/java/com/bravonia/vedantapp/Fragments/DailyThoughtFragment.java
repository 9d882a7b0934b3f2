package com.bravonia.vedantapp.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.response.DailyThoughtResponse;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Thought of the day, opened from the dashboard card: the title, the subject and the description
 * (HTML) that MainActivity cached for this user and today's date.
 */
public class DailyThoughtFragment extends BaseFragment {

    AppCompatTextView tvTitle;
    WebView webView;
    AppCompatTextView tvSubject;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_daily_thought, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.setTitle("Thought of the Day", 2);

        String currentDate = new SimpleDateFormat("MMM dd, yyyy").format(new Date());
        SharedPreferences pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        String json = pref.getString(Common_Methods.getLoginUser(mActivity).getUserId() + "_" + currentDate, "");
        if (json.length() > 0) {
            DailyThoughtResponse thought = new Gson().fromJson(json, DailyThoughtResponse.class);
            tvTitle.setText(thought.Title);
            tvSubject.setText(thought.Subject);
            webView.loadDataWithBaseURL(null, thought.Description != null ? thought.Description : "", "text/html", "UTF-8", null);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            mActivity.setTitle("Thought of the Day", 2);
    }
}
