/*
 * Declares the view references of the audit details screen and one bindable click listener. It
 * also provides static factories that inflate layout_audit_detalis or bind an existing view to it.
 * The constructor receives views already looked up by the concrete binding and keeps each in a
 * final public field. Screen code reaches buttons, cards, lists, the map view and the comment
 * input directly through this object. The two included layouts are held as their own binding
 * objects, and the listener lives in mMyClick, set through setMyClick.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.TextureMapView;
import com.brilalio.erp.R;
import com.brilalio.erp.views.FlowTabLayout;
import com.brilalio.erp.views.PatchedTextView;
import com.brilalio.erp.views.baidumap.BaiduMapContainer;
import com.brilalio.erp.views.baidumap.MyScrollview;

public abstract class LayoutAuditDetalisBinding extends ViewDataBinding {

    @NonNull
    public final BaiduMapContainer bannerContainer;
    /**
     * btPass, btReject and btRevoke are plain TextViews; any click handling comes from the
     * listener or from code using these fields.
     */
    @NonNull
    public final TextView btPass;
    @NonNull
    public final TextView btReject;
    @NonNull
    public final TextView btRevoke;
    @NonNull
    public final CardView carApplicationLocation;
    @NonNull
    public final CardView carImgUpload;
    @NonNull
    public final CardView carInformation;
    @NonNull
    public final CardView cardRevoke;
    /**
     * No variable for the comment text is declared here, so callers read and write it on this view
     * directly.
     */
    @NonNull
    public final AppCompatEditText cetAuditComment;
    /**
     * Held as a field so the owning screen can reach the map view, for example to manage it
     * together with its own lifecycle.
     */
    @NonNull
    public final TextureMapView extractOrderMapview;
    @NonNull
    public final ImageView geocooding;
    @NonNull
    public final HorizontalScrollView horizonListView;
    /**
     * Typed as a binding of an included layout rather than a widget, so that layout's views and
     * variables are reached through this object.
     */
    @NonNull
    public final ItemDetalisAuditLayoutBinding includeItemDetalisAudit;
    /**
     * Same pattern as includeItemDetalisAudit, for the included title layout.
     */
    @NonNull
    public final IncludeTitleDatabindingBinding includeTitleLeft;
    @NonNull
    public final LinearLayout llAuditComment;
    @NonNull
    public final LinearLayout llBdB;
    @NonNull
    public final LinearLayout llBdC;
    @NonNull
    public final LinearLayout llBda;
    @NonNull
    public final LinearLayout llExpectedPrice;
    @NonNull
    public final LinearLayout llRefundAudit;
    @NonNull
    public final LinearLayout llTelephone;
    @NonNull
    public final LinearLayout llView;
    @NonNull
    public final LinearLayout llVipLevelPhone;
    @NonNull
    public final CardView mCardView;
    @NonNull
    public final FlowTabLayout mFlowTabLayout;
    /**
     * mRecyclerView, mRecyclerView2, recyclerImgUpload and recyclerView are separate lists; each
     * needs its own adapter from screen code.
     */
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final RecyclerView mRecyclerView2;
    @NonNull
    public final CardView mRecyclerViewtextView6;
    @NonNull
    public final PatchedTextView mTextView;
    @NonNull
    public final PatchedTextView mTextViewLast;
    @NonNull
    public final RecyclerView recyclerImgUpload;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MyScrollview scrollView;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView tvExpectedPrice;
    @NonNull
    public final TextView tvQueryTelephone;
    @NonNull
    public final TextView tvText5;
    @NonNull
    public final TextView tvUpdateLocationName;
    @NonNull
    public final TextView tvVipDetail;
    @NonNull
    public final TextView tvVipPhone;
    /**
     * The one bindable variable of this layout; getMyClick returns whatever the concrete
     * setMyClick last stored.
     */
    @Bindable
    protected View.OnClickListener mMyClick;

    /**
     * Arguments go one-to-one into the final fields in this order. Java matches them only by
     * position and type, so swapping two views of the same type compiles but wires the wrong
     * widget.
     */
    protected LayoutAuditDetalisBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaiduMapContainer bannerContainer
        , TextView btPass
        , TextView btReject
        , TextView btRevoke
        , CardView carApplicationLocation
        , CardView carImgUpload
        , CardView carInformation
        , CardView cardRevoke
        , AppCompatEditText cetAuditComment
        , TextureMapView extractOrderMapview
        , ImageView geocooding
        , HorizontalScrollView horizonListView
        , ItemDetalisAuditLayoutBinding includeItemDetalisAudit
        , IncludeTitleDatabindingBinding includeTitleLeft
        , LinearLayout llAuditComment
        , LinearLayout llBdB
        , LinearLayout llBdC
        , LinearLayout llBda
        , LinearLayout llExpectedPrice
        , LinearLayout llRefundAudit
        , LinearLayout llTelephone
        , LinearLayout llView
        , LinearLayout llVipLevelPhone
        , CardView mCardView
        , FlowTabLayout mFlowTabLayout
        , RecyclerView mRecyclerView
        , RecyclerView mRecyclerView2
        , CardView mRecyclerViewtextView6
        , PatchedTextView mTextView
        , PatchedTextView mTextViewLast
        , RecyclerView recyclerImgUpload
        , RecyclerView recyclerView
        , MyScrollview scrollView
        , TextView textView6
        , TextView tvExpectedPrice
        , TextView tvQueryTelephone
        , TextView tvText5
        , TextView tvUpdateLocationName
        , TextView tvVipDetail
        , TextView tvVipPhone
    ) {
        // The base constructor receives the local observable field count before any view is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.btPass = btPass;
        this.btReject = btReject;
        this.btRevoke = btRevoke;
        this.carApplicationLocation = carApplicationLocation;
        this.carImgUpload = carImgUpload;
        this.carInformation = carInformation;
        this.cardRevoke = cardRevoke;
        this.cetAuditComment = cetAuditComment;
        this.extractOrderMapview = extractOrderMapview;
        this.geocooding = geocooding;
        this.horizonListView = horizonListView;
        this.includeItemDetalisAudit = includeItemDetalisAudit;
        this.includeTitleLeft = includeTitleLeft;
        this.llAuditComment = llAuditComment;
        this.llBdB = llBdB;
        this.llBdC = llBdC;
        this.llBda = llBda;
        this.llExpectedPrice = llExpectedPrice;
        this.llRefundAudit = llRefundAudit;
        this.llTelephone = llTelephone;
        this.llView = llView;
        this.llVipLevelPhone = llVipLevelPhone;
        this.mCardView = mCardView;
        this.mFlowTabLayout = mFlowTabLayout;
        this.mRecyclerView = mRecyclerView;
        this.mRecyclerView2 = mRecyclerView2;
        this.mRecyclerViewtextView6 = mRecyclerViewtextView6;
        this.mTextView = mTextView;
        this.mTextViewLast = mTextViewLast;
        this.recyclerImgUpload = recyclerImgUpload;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.textView6 = textView6;
        this.tvExpectedPrice = tvExpectedPrice;
        this.tvQueryTelephone = tvQueryTelephone;
        this.tvText5 = tvText5;
        this.tvUpdateLocationName = tvUpdateLocationName;
        this.tvVipDetail = tvVipDetail;
        this.tvVipPhone = tvVipPhone;
    }

    /**
     * Abstract; the concrete binding decides how the new listener is stored and applied.
     */
    public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    @NonNull
    public static LayoutAuditDetalisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAuditDetalisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutAuditDetalisBinding>inflateInternal(inflater, R.layout.layout_audit_detalis, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutAuditDetalisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAuditDetalisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutAuditDetalisBinding>inflateInternal(inflater, R.layout.layout_audit_detalis, null, false, component);
    }
    /**
     * Binds a view already inflated from layout_audit_detalis, using the default component.
     */
    public static LayoutAuditDetalisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAuditDetalisBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutAuditDetalisBinding)bind(component, view, R.layout.layout_audit_detalis);
    }
}
