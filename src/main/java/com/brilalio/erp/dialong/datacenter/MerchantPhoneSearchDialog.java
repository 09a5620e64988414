/*
 * Bottom dialog fragment that searches merchants by a typed phone number and hands the chosen one
 * to other screens. Each edit restarts a timer, and only the timer's finish starts a lookup
 * through the model. A success reply with code 100 is parsed from a JSON array, mapped so the
 * phone shows as the item name, and pushed into a LiveData that the fragment observes to fill or
 * hide the list. Tapping a result posts it on the MERCHANT_PHONE_SEARCH_LIVE event bus channel and
 * closes the dialog. The Context constructor is the one to use, since the adapter, keyboard and
 * window sizing all rely on that context.
 */
package com.brilalio.erp.dialong.datacenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.adapter.databinding.BaseDataBindingAdapter;
import com.brilalio.erp.adapter.databinding.ProductSearchAdapter;
import com.brilalio.erp.base.BaseDialogFragment;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.ProductSimpleBean;
import com.brilalio.erp.bean.order.MerchantSimpleBean;
import com.brilalio.erp.databinding.ProductSearchDialogBinding;
import com.brilalio.erp.mvvp.contract.datacenter.AddMerchantCodPayRuleContract;
import com.brilalio.erp.mvvp.model.datacenter.AddMerchantCodPayRuleModel;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.zdkworklib.listener.MyTimeCount;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class MerchantPhoneSearchDialog extends BaseDialogFragment implements View.OnClickListener {

    private ProductSearchDialogBinding mBinding;

    /**
     * A product-search adapter reused for merchants, which is why results are mapped into
     * ProductSimpleBean before display.
     */
    private ProductSearchAdapter productSearchAdapter;

    private AddMerchantCodPayRuleContract.Model model;

    /**
     * Links the network callback to the list: search replies are set here, and the observer in
     * addListener shows them.
     */
    private MutableLiveData<List<ProductSimpleBean>> listMerchantByKeywordLive = new MutableLiveData<>();

    /**
     * Debounce timer shared by the text watcher, which restarts it, and onDismiss, which cancels
     * it.
     */
    private MyTimeCount myTimeCount;

    private Context mContext;

    /**
     * Keeps the Context for the adapter, keyboard and window services, and creates the model that
     * serves the lookups.
     */
    public MerchantPhoneSearchDialog(Context context) {
        mContext = context;
        model = new AddMerchantCodPayRuleModel();
    }

    /**
     * Only the system calls this, to re-create the dialog with its screen; what the other
     * constructor was given is gone then, so onCreate closes that copy.
     */
    public MerchantPhoneSearchDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //去除远角矩形和背景边框
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 标题栏，（此处设置无标题）
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        //默认点击返回键可取消dialog
        setCancelable(true);
        // Inflates with the application context instead of the given inflater. initView must
        // follow so the bound views exist before the listeners are set.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(MyApplication.getContext()), R.layout.product_search_dialog, null, false);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.goodsSearchEt.setHint("请输入商户手机号码");
        initRecyclerView();
        mBinding.setMyClick(this);
        // Accepts digits only, matching the phone-number search.
        mBinding.goodsSearchEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Created before addListener, which attaches its finish callback.
        myTimeCount = new MyTimeCount(500, 1000);
        addListener();
    }

    private void initRecyclerView() {
        productSearchAdapter = new ProductSearchAdapter(mContext);
        mBinding.rvSearchData.setHasFixedSize(true);
        mBinding.rvSearchData.setNestedScrollingEnabled(false);
        mBinding.rvSearchData.setFocusable(false);
        mBinding.rvSearchData.setAdapter(productSearchAdapter);
        mBinding.rvSearchData.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Focuses the field and asks the input method to open the keyboard at once. The click listener
     * repeats this so a tap reopens the keyboard after it has been hidden.
     */
    private void addListener() {
        mBinding.goodsSearchEt.setFocusable(true);
        mBinding.goodsSearchEt.setFocusableInTouchMode(true);
        mBinding.goodsSearchEt.requestFocus();
        mBinding.goodsSearchEt.findFocus();
        //默认弹出软键盘
        InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(mBinding.getRoot(), 2); //显示输入法
        mBinding.goodsSearchEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.goodsSearchEt.setFocusable(true);
                mBinding.goodsSearchEt.setFocusableInTouchMode(true);
                mBinding.goodsSearchEt.requestFocus();
                mBinding.goodsSearchEt.findFocus();
                InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mBinding.getRoot(), 2); //显示输入法
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mBinding.goodsSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text restarts the timer, so each keystroke pushes the lookup back
                // until typing pauses. Clearing the field hides the list at once without sending a
                // request.
                if (!BaseUtil.isEmpty(editable.toString())) {
                    myTimeCount.cancel();
                    myTimeCount.start();
                } else {
                    productSearchAdapter.notifyDataSetChanged();
                    mBinding.rvSearchData.setVisibility(View.GONE);
                }
            }
        });
        myTimeCount.setCallBackListener(new MyTimeCount.OnClickCallBackListener() {
            @Override
            public void onTick(long second) {

            }

            @Override
            public void onFinish() {
                // Reads the field when the timer finishes, so the lookup uses the latest text
                // rather than the text present when the timer started.
                searchProductByName(mBinding.goodsSearchEt.getText().toString());
                myTimeCount.cancel();
            }
        });
        //点击每一项的监听事件
        productSearchAdapter.setOnItemClickListener(new BaseDataBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores a position outside the adapter's current data.
                if (position < productSearchAdapter.getData().size()) {
                    ProductSimpleBean productSimpleBean = productSearchAdapter.getItemData(position);
                    String name = productSimpleBean.getName();
                    // Setting the text restarts the timer through the watcher, but the dismiss
                    // below leads to onDismiss cancelling it, so no lookup follows the pick.
                    mBinding.goodsSearchEt.setText(name);
                    LiveEventBus.get().with("MERCHANT_PHONE_SEARCH_LIVE").post(productSimpleBean);
                    dismiss();
                }
            }
        });

        // Observed with the fragment as lifecycle owner. The list is shown only if results exist
        // and the field is still non-empty, so a reply arriving after the field was cleared leaves
        // it hidden.
        listMerchantByKeywordLive.observe(this, new Observer<List<ProductSimpleBean>>() {
            @Override
            public void onChanged(List<ProductSimpleBean> list) {
                if (list.size() > 0 && !BaseUtil.isEmpty(mBinding.goodsSearchEt.getText().toString())) {
                    mBinding.rvSearchData.setVisibility(View.VISIBLE);
                    productSearchAdapter.setData(list);
                } else {
                    mBinding.rvSearchData.setVisibility(View.GONE);
                }
            }
        });
    }

    //根据手机号关键字查询商户
    public void searchProductByName(String phoneNumber) {
        // Ignores empty input. Any reply code other than 100 shows the reply's message, and a
        // failure shows the exception's message.
        if (BaseUtil.isEmpty(phoneNumber)) return;
        model.listMerchantByKeyword(phoneNumber, new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> response) throws Exception {
                int code = response.getCode();
                if (code == 100) {
                    // A reply that is not a JSON array yields an empty list, which the observer
                    // treats as no results.
                    List<MerchantSimpleBean> list = parseJSON(response.getContent());
                    List<ProductSimpleBean> productSimpleBeans = resetSearchData(list);
                    listMerchantByKeywordLive.setValue(productSimpleBeans);
                } else {
                    ToastUtils.show(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                ToastUtils.show(e.getMessage());
            }
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cancels a pending countdown so no lookup starts after the dialog closes; the null check
        // covers a dismiss before initView has run.
        if (myTimeCount != null) {
            myTimeCount.cancel();
        }
    }

    /**
     * Maps each merchant to a list item with the same id and the telephone as its name, so the
     * shared adapter shows phone numbers. Null or empty input gives an empty list.
     */
    private List<ProductSimpleBean> resetSearchData(List<MerchantSimpleBean> list) {
        if (ObjectUtils.isEmpty(list)) {
            return new ArrayList<>();
        }
        List<ProductSimpleBean> productSimpleBeans = new ArrayList<>();
        for (MerchantSimpleBean simpleBean : list) {
            ProductSimpleBean productSimpleBean = new ProductSimpleBean();
            productSimpleBean.setId(simpleBean.getId());
            productSimpleBean.setName(simpleBean.getTelephone());
            productSimpleBeans.add(productSimpleBean);
        }
        return productSimpleBeans;
    }

    /**
     * Parses each array element's JSON text into a merchant with Gson; for example, a two-object
     * array gives two merchants. On a JSONException the error is printed and the merchants parsed
     * so far are returned, or none if the text is not an array.
     */
    private ArrayList<MerchantSimpleBean> parseJSON(String strResult) {
        ArrayList<MerchantSimpleBean> jsonBooks = new ArrayList<>();
        try {
            JSONArray jsonList = new JSONArray(strResult);//把返回的结果转换成JSONArray的数组
            for (int i = 0; i < jsonList.length(); i++) {
                String jsonobjdata = jsonList.getString(i);
                MerchantSimpleBean bookBean = new Gson().fromJson(jsonobjdata, MerchantSimpleBean.class);
                jsonBooks.add(bookBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonBooks;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start: the window is placed at the bottom, spans the display width and is
        // dp_600 tall, on a transparent background with no decor padding.
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            manager.getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;
            int height = dm.heightPixels;
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(getActivity().getResources().getColor(R.color.transparent)));
            lp.height = (int) getActivity().getResources().getDimension(R.dimen.dp_600);
            lp.dimAmount = 0.5f;    //弹出dialog时背景变为灰色
            lp.width = width;
            dialogWindow.setAttributes(lp);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the ll_left view closes the dialog, but every click is still tracked.
        if (view.getId() == R.id.ll_left) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void initSoftInputListener() {
        // On a touch-down anywhere in the window, hides the keyboard from the focused view when
        // that view has a window token.
        getDialog().getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (getDialog().getCurrentFocus() != null && getDialog().getCurrentFocus().getWindowToken() != null) {
                        inputMethodManager.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                // Returning false lets the touch continue on to the views beneath.
                return false;
            }
        });
    }
}
