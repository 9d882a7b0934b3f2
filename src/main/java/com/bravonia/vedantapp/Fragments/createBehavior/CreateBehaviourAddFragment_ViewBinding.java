/*
 * Connects CreateBehaviourAddFragment to its add-behaviour layout. The constructor stores twenty
 * views in the fragment's fields and wires eight clickable views to the fragment's handler
 * methods, and unbind reverses both steps. Click handlers reach the fragment through the captured
 * target, so the per-view fields here exist only so unbind can detach those listeners.
 * Construction must precede unbind, and a second unbind throws.
 */
package com.bravonia.vedantapp.Fragments.createBehavior;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CreateBehaviourAddFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; null means the bindings are already
     * released.
     */
    private CreateBehaviourAddFragment target;

    /**
     * Each of these keeps a view that received a click listener, including five that have no field
     * on the fragment, so unbind can remove the listener.
     */
    private View acibSearchIdNoView;
    private View acetDateView;
    private View nsvAttachmentView;
    private View llGalleryView;
    private View llCameraView;
    private View llDocumentView;
    private View llCancelView;
    private View acbAddBehaviourView;

    public CreateBehaviourAddFragment_ViewBinding(final CreateBehaviourAddFragment target, View source) {
        this.target = target;

        // Reused scratch reference for every view that also gets a listener.
        View view;
        target.cbIdMultiple = Utils.findRequiredViewAsType(source, R.id.cbIdMultiple, "field 'cbIdMultiple'", AppCompatCheckBox.class);
        target.llMultipleId = Utils.findRequiredViewAsType(source, R.id.llMultipleId, "field 'llMultipleId'", LinearLayout.class);
        target.acetIdNoMultiple = Utils.findRequiredViewAsType(source, R.id.acetIdNoMultiple, "field 'acetIdNoMultiple'", AppCompatEditText.class);
        target.llIdSingle = Utils.findRequiredViewAsType(source, R.id.llIdSingle, "field 'llIdSingle'", LinearLayout.class);
        target.acetIdNo = Utils.findRequiredViewAsType(source, R.id.acetIdNo, "field 'acetIdNo'", AppCompatEditText.class);
        // A view that needs both a field and a handler is found once as a plain View, and castView
        // then checks its type. The description string names both the field and the method, so
        // ButterKnife's failure message points at each of them.
        view = Utils.findRequiredView(source, R.id.acibSearchIdNo, "field 'acibSearchIdNo' and method 'onSearchIdNoClicked'");
        target.acibSearchIdNo = Utils.castView(view, R.id.acibSearchIdNo, "field 'acibSearchIdNo'", AppCompatImageButton.class);
        acibSearchIdNoView = view;
        // DebouncingOnClickListener drops a tap that arrives while an earlier debounced click is
        // still waiting for its main-thread reset, so a quick double tap calls onSearchIdNoClicked
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearchIdNoClicked(v);
            }
        });
        target.acetName = Utils.findRequiredViewAsType(source, R.id.acetName, "field 'acetName'", AppCompatEditText.class);
        target.acetClass = Utils.findRequiredViewAsType(source, R.id.acetClass, "field 'acetClass'", AppCompatEditText.class);
        target.actvTypeTitle = Utils.findRequiredViewAsType(source, R.id.actvTypeTitle, "field 'actvTypeTitle'", AppCompatTextView.class);
        target.acsType = Utils.findRequiredViewAsType(source, R.id.acsType, "field 'acsType'", AppCompatSpinner.class);
        view = Utils.findRequiredView(source, R.id.acetDate, "field 'acetDate' and method 'onDateClicked'");
        target.acetDate = Utils.castView(view, R.id.acetDate, "field 'acetDate'", AppCompatEditText.class);
        acetDateView = view;
        // A tap on the date field goes to onDateClicked and is debounced like the other listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDateClicked(v);
            }
        });
        target.acetTitle = Utils.findRequiredViewAsType(source, R.id.acetTitle, "field 'acetTitle'", AppCompatEditText.class);
        target.acetRemark = Utils.findRequiredViewAsType(source, R.id.acetRemark, "field 'acetRemark'", AppCompatEditText.class);
        target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
        target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
        target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
        // The attachment scroll container itself is the click target, so a tap on it that no child
        // consumes reaches OnAttachmentClicked.
        view = Utils.findRequiredView(source, R.id.nsvAttachment, "field 'nsvAttachment' and method 'OnAttachmentClicked'");
        target.nsvAttachment = Utils.castView(view, R.id.nsvAttachment, "field 'nsvAttachment'", NestedScrollView.class);
        nsvAttachmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnAttachmentClicked(v);
            }
        });
        target.cvGallery = Utils.findRequiredViewAsType(source, R.id.cvGallery, "field 'cvGallery'", CardView.class);
        target.cvCamera = Utils.findRequiredViewAsType(source, R.id.cvCamera, "field 'cvCamera'", CardView.class);
        target.cvDocument = Utils.findRequiredViewAsType(source, R.id.cvDocument, "field 'cvDocument'", CardView.class);
        // These five views are bound for clicks only. The fragment has no field for them, so
        // nothing else here touches them.
        view = Utils.findRequiredView(source, R.id.llGallery, "method 'OnGalleryClicked'");
        llGalleryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnGalleryClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llCamera, "method 'OnCameraClicked'");
        llCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnCameraClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llDocument, "method 'OnDocumentClicked'");
        llDocumentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnDocumentClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llCancel, "method 'OnCancelClicked'");
        llCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnCancelClicked(v);
            }
        });
        // The handler name onAddBehariourClicked must match the fragment's method exactly;
        // renaming one side without the other breaks compilation.
        view = Utils.findRequiredView(source, R.id.acbAddBehaviour, "method 'onAddBehariourClicked'");
        acbAddBehaviourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddBehariourClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target into a local and nulling the field before anything else means a repeated
        // unbind throws at the check rather than clearing everything twice.
        CreateBehaviourAddFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These lines mirror the constructor's assignments; a field added to one list must also be
        // added to the other.
        target.cbIdMultiple = null;
        target.llMultipleId = null;
        target.acetIdNoMultiple = null;
        target.llIdSingle = null;
        target.acetIdNo = null;
        target.acibSearchIdNo = null;
        target.acetName = null;
        target.acetClass = null;
        target.actvTypeTitle = null;
        target.acsType = null;
        target.acetDate = null;
        target.acetTitle = null;
        target.acetRemark = null;
        target.llAttachment = null;
        target.actvAttachment = null;
        target.rvAttachment = null;
        target.nsvAttachment = null;
        target.cvGallery = null;
        target.cvCamera = null;
        target.cvDocument = null;

        // Each listener is detached because the anonymous listeners hold the final target. A view
        // that outlives the fragment would otherwise keep the fragment reachable.
        acibSearchIdNoView.setOnClickListener(null);
        acibSearchIdNoView = null;
        acetDateView.setOnClickListener(null);
        acetDateView = null;
        nsvAttachmentView.setOnClickListener(null);
        nsvAttachmentView = null;
        llGalleryView.setOnClickListener(null);
        llGalleryView = null;
        llCameraView.setOnClickListener(null);
        llCameraView = null;
        llDocumentView.setOnClickListener(null);
        llDocumentView = null;
        llCancelView.setOnClickListener(null);
        llCancelView = null;
        acbAddBehaviourView.setOnClickListener(null);
        acbAddBehaviourView = null;
    }
}
