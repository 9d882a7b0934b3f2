/*
 * Connects MainActivity's view fields to views in its layout and later disconnects them, following
 * the Butter Knife Unbinder contract. A constructor looks up each view by resource id inside a
 * source view and assigns it to the matching field of the activity, and unbind clears those same
 * fields. The constructor must run after the activity's layout is inflated, and unbind may be
 * called only once per instance.
 */
package com.bravonia.vedantapp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private MainActivity target;

  /**
   * Searches from the window's decor view, so every id below must already be in the content view
   * set on the activity; construct this only after setContentView.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup finds the id inside source and checks the view against the given class. If a view
   * is missing or has another type, Butter Knife throws an exception whose message quotes the
   * field description, so one absent id stops the whole binding. Fields assigned before the
   * failing line keep their values.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.tv_close = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tv_close'", TextView.class);
    target.view_pager_full_screen = Utils.findRequiredViewAsType(source, R.id.view_pager_full_screen, "field 'view_pager_full_screen'", ViewPager.class);
    // The field name differs from the layout id here (nav_view), as it does for drawer below; the
    // quoted description names the field, not the id.
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.ib_clearAll = Utils.findRequiredViewAsType(source, R.id.ib_clearAll, "field 'ib_clearAll'", ImageView.class);
    target.ib_dashboard = Utils.findRequiredViewAsType(source, R.id.ib_dashboard, "field 'ib_dashboard'", ImageView.class);
    target.ib_timeLine = Utils.findRequiredViewAsType(source, R.id.ib_timeLine, "field 'ib_timeLine'", ImageView.class);
    // ib_refresh, ib_detail and ib_drawer are typed as ImageButton while most ib_ fields are
    // ImageView, so the layout must supply an ImageButton for these ids or the type check fails.
    target.ib_refresh = Utils.findRequiredViewAsType(source, R.id.ib_refresh, "field 'ib_refresh'", ImageButton.class);
    target.rl_Filter = Utils.findRequiredViewAsType(source, R.id.rl_Filter, "field 'rl_Filter'", RelativeLayout.class);
    target.rl_Help = Utils.findRequiredViewAsType(source, R.id.rl_Help, "field 'rl_Help'", RelativeLayout.class);
    target.ib_filter = Utils.findRequiredViewAsType(source, R.id.ib_filter, "field 'ib_filter'", ImageView.class);
    target.ib_add = Utils.findRequiredViewAsType(source, R.id.ib_add, "field 'ib_add'", ImageView.class);
    target.ib_View = Utils.findRequiredViewAsType(source, R.id.ib_View, "field 'ib_View'", ImageView.class);
    target.ib_Edit = Utils.findRequiredViewAsType(source, R.id.ib_Edit, "field 'ib_Edit'", ImageView.class);
    target.ib_Delete = Utils.findRequiredViewAsType(source, R.id.ib_Delete, "field 'ib_Delete'", ImageView.class);
    target.ib_ListView = Utils.findRequiredViewAsType(source, R.id.ib_ListView, "field 'ib_ListView'", ImageView.class);
    target.ib_GridView = Utils.findRequiredViewAsType(source, R.id.ib_GridView, "field 'ib_GridView'", ImageView.class);
    target.ib_Comment = Utils.findRequiredViewAsType(source, R.id.ib_Comment, "field 'ib_Comment'", ImageView.class);
    target.ib_Close = Utils.findRequiredViewAsType(source, R.id.ib_Close, "field 'ib_Close'", ImageView.class);
    // ib_download_pdf and ib_back are typed as AppCompatImageView, so their layout views must be
    // that class or a subclass; a plain ImageView under these ids fails the type check.
    target.ib_download_pdf = Utils.findRequiredViewAsType(source, R.id.ib_download_pdf, "field 'ib_download_pdf'", AppCompatImageView.class);
    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", AppCompatImageView.class);
    target.ib_detail = Utils.findRequiredViewAsType(source, R.id.ib_detail, "field 'ib_detail'", ImageButton.class);
    target.ib_mark_popup = Utils.findRequiredViewAsType(source, R.id.ib_mark_popup, "field 'ib_mark_popup'", ImageView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.ib_drawer = Utils.findRequiredViewAsType(source, R.id.ib_drawer, "field 'ib_drawer'", ImageButton.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.txtPoweredBy = Utils.findRequiredViewAsType(source, R.id.txtPoweredBy, "field 'txtPoweredBy'", TextView.class);
    target.llTextLayout = Utils.findRequiredViewAsType(source, R.id.llTextLayout, "field 'llTextLayout'", LinearLayout.class);
    target.devlopedImage = Utils.findRequiredViewAsType(source, R.id.devlopedImage, "field 'devlopedImage'", AppCompatImageView.class);
    target.txtDevelopedBy = Utils.findRequiredViewAsType(source, R.id.txtDevelopedBy, "field 'txtDevelopedBy'", TextView.class);
    target.flBanner = Utils.findRequiredViewAsType(source, R.id.flBanner, "field 'flBanner'", FrameLayout.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", AppCompatImageView.class);
    target.llAdMain = Utils.findRequiredViewAsType(source, R.id.llAdMain, "field 'llAdMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local so the activity's fields can still be cleared after this.target
    // is nulled.
    MainActivity target = this.target;
    // A second call finds target null and throws, so each binding must be paired with exactly one
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views; code in MainActivity
    // that reads these fields after unbind gets null.
    target.rl_main = null;
    target.tv_close = null;
    target.view_pager_full_screen = null;
    target.navigationView = null;
    target.ib_clearAll = null;
    target.ib_dashboard = null;
    target.ib_timeLine = null;
    target.ib_refresh = null;
    target.rl_Filter = null;
    target.rl_Help = null;
    target.ib_filter = null;
    target.ib_add = null;
    target.ib_View = null;
    target.ib_Edit = null;
    target.ib_Delete = null;
    target.ib_ListView = null;
    target.ib_GridView = null;
    target.ib_Comment = null;
    target.ib_Close = null;
    target.ib_download_pdf = null;
    target.ib_back = null;
    target.ib_detail = null;
    target.ib_mark_popup = null;
    target.drawer = null;
    target.ib_drawer = null;
    target.tv_title = null;
    target.rl_title = null;
    target.txtPoweredBy = null;
    target.llTextLayout = null;
    target.devlopedImage = null;
    target.txtDevelopedBy = null;
    target.flBanner = null;
    target.ivBanner = null;
    target.llAdMain = null;
  }
}
