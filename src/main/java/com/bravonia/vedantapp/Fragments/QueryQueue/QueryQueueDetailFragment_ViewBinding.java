/*
 * Copies eighteen views from an inflated layout into the same-named fields of a
 * QueryQueueDetailFragment, and clears those fields again on unbind. The constructor does every
 * lookup eagerly by resource id, so the fragment's fields can be used as soon as it returns.
 * Unbind releases them and works only once per binding.
 */
package com.bravonia.vedantapp.Fragments.QueryQueue;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class QueryQueueDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment; the first unbind sets it to null, which is how a
   * second call is detected.
   */
  private QueryQueueDetailFragment target;

  /**
   * The source must be a root view whose hierarchy holds every id below; the fields are written
   * into the fragment and no reference to source is kept.
   */
  public QueryQueueDetailFragment_ViewBinding(QueryQueueDetailFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes Butter Knife throw,
    // naming the field from the quoted text. A layout change that drops or retypes one of these
    // views therefore fails here, not later.
    target.rv_query_comment = Utils.findRequiredViewAsType(source, R.id.rv_query_comment, "field 'rv_query_comment'", RecyclerView.class);
    target.tvQueryTitle = Utils.findRequiredViewAsType(source, R.id.tvQueryTitle, "field 'tvQueryTitle'", TextView.class);
    target.tvQueryNumber = Utils.findRequiredViewAsType(source, R.id.tvQueryNumber, "field 'tvQueryNumber'", TextView.class);
    target.tvQueryType = Utils.findRequiredViewAsType(source, R.id.tvQueryType, "field 'tvQueryType'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    target.btn_add_comment = Utils.findRequiredViewAsType(source, R.id.btn_add_comment, "field 'btn_add_comment'", Button.class);
    target.llSendMessage = Utils.findRequiredViewAsType(source, R.id.llSendMessage, "field 'llSendMessage'", LinearLayout.class);
    target.ivSendComment = Utils.findRequiredViewAsType(source, R.id.ivSendComment, "field 'ivSendComment'", ImageView.class);
    target.edtAddComment = Utils.findRequiredViewAsType(source, R.id.edtAddComment, "field 'edtAddComment'", AppCompatEditText.class);
    target.tv_class_name_date = Utils.findRequiredViewAsType(source, R.id.tv_class_name_date, "field 'tv_class_name_date'", TextView.class);
    target.tv_source_name = Utils.findRequiredViewAsType(source, R.id.tv_source_name, "field 'tv_source_name'", TextView.class);
    target.tv_source_type = Utils.findRequiredViewAsType(source, R.id.tv_source_type, "field 'tv_source_type'", TextView.class);
    target.tv_org_title = Utils.findRequiredViewAsType(source, R.id.tv_org_title, "field 'tv_org_title'", TextView.class);
    target.btn_reopen_close = Utils.findRequiredViewAsType(source, R.id.btn_reopen_close, "field 'btn_reopen_close'", Button.class);
    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and this.target cleared before any field is nulled, so a
    // repeated unbind meets null and throws.
    QueryQueueDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the references to the old view tree; after this the fragment must
    // not use these fields until a new binding is made.
    target.rv_query_comment = null;
    target.tvQueryTitle = null;
    target.tvQueryNumber = null;
    target.tvQueryType = null;
    target.tv_remark = null;
    target.tvStatus = null;
    target.tvDateTime = null;
    target.btn_add_comment = null;
    target.llSendMessage = null;
    target.ivSendComment = null;
    target.edtAddComment = null;
    target.tv_class_name_date = null;
    target.tv_source_name = null;
    target.tv_source_type = null;
    target.tv_org_title = null;
    target.btn_reopen_close = null;
    target.cvAttachment = null;
    target.rvAttachment = null;
  }
}
