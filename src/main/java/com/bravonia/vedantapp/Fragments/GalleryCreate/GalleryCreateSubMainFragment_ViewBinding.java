/*
 * Looks up every view GalleryCreateSubMainFragment needs from a given layout, stores each in the
 * fragment's fields, and routes clicks on the scope button to the fragment's selectScope method.
 * The constructor does all lookups and the listener setup; unbind reverses both by nulling each
 * field and detaching the listener. The scope button view is also kept in btnScopeView, so unbind
 * can still remove its listener after the fragment's own field has been cleared.
 */
package com.bravonia.vedantapp.Fragments.GalleryCreate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.vedantapp.R;

public class GalleryCreateSubMainFragment_ViewBinding implements Unbinder {
  private GalleryCreateSubMainFragment target;

  /**
   * Kept apart from target.btn_scope so unbind can still reach the view and remove its click
   * listener.
   */
  private View btnScopeView;

  public GalleryCreateSubMainFragment_ViewBinding(final GalleryCreateSubMainFragment target,
      View source) {
    this.target = target;

    View view;
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", Button.class);
    target.cvDelete = Utils.findRequiredViewAsType(source, R.id.cvDelete, "field 'cvDelete'", CardView.class);
    // The scope button is first found as a plain View and then cast, because the same view fills
    // the field and also receives the click listener.
    view = Utils.findRequiredView(source, R.id.btn_scope, "field 'btn_scope' and method 'selectScope'");
    target.btn_scope = Utils.castView(view, R.id.btn_scope, "field 'btn_scope'", Button.class);
    btnScopeView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // call selectScope twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectScope();
      }
    });
    target.rv_gallery = Utils.findRequiredViewAsType(source, R.id.rv_gallery, "field 'rv_gallery'", RecyclerView.class);
    target.edt_title = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edt_title'", EditText.class);
    target.tv_choose_scope = Utils.findRequiredViewAsType(source, R.id.tv_choose_scope, "field 'tv_choose_scope'", TextView.class);
    target.btn_add_update = Utils.findRequiredViewAsType(source, R.id.btn_add_update, "field 'btn_add_update'", Button.class);
    // The fb_create_query field is filled from the fbtn_create_gallery id, so the layout must
    // contain a view with that id even though the field has another name.
    target.fb_create_query = Utils.findRequiredViewAsType(source, R.id.fbtn_create_gallery, "field 'fb_create_query'", FloatingActionButton.class);
    target.acetRemark = Utils.findRequiredViewAsType(source, R.id.acetRemark, "field 'acetRemark'", EditText.class);
    target.acsSourceType = Utils.findRequiredViewAsType(source, R.id.acsSourceType, "field 'acsSourceType'", AppCompatSpinner.class);
    target.rlOrganisation = Utils.findRequiredViewAsType(source, R.id.rlOrganisation, "field 'rlOrganisation'", RelativeLayout.class);
    target.acsOrganisation = Utils.findRequiredViewAsType(source, R.id.acsOrganisation, "field 'acsOrganisation'", AppCompatSpinner.class);
    target.actvOrganisationLabel = Utils.findRequiredViewAsType(source, R.id.actvOrganisationLabel, "field 'actvOrganisationLabel'", AppCompatTextView.class);
    target.rlOrgLabel = Utils.findRequiredViewAsType(source, R.id.rlOrgLabel, "field 'rlOrgLabel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GalleryCreateSubMainFragment target = this.target;
    // Throws if unbind has already run, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_delete = null;
    target.cvDelete = null;
    target.btn_scope = null;
    target.rv_gallery = null;
    target.edt_title = null;
    target.tv_choose_scope = null;
    target.btn_add_update = null;
    target.fb_create_query = null;
    target.acetRemark = null;
    target.acsSourceType = null;
    target.rlOrganisation = null;
    target.acsOrganisation = null;
    target.actvOrganisationLabel = null;
    target.rlOrgLabel = null;

    // Detaching the listener drops the anonymous class's reference to the fragment, so the view no
    // longer holds on to it.
    btnScopeView.setOnClickListener(null);
    btnScopeView = null;
  }
}
