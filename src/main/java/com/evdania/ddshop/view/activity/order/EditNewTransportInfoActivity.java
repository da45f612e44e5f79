/*
 * Lets the user build a list of transport entries for an order delivery and returns that list to
 * the calling screen. The entries are car numbers, ship names, flight numbers or train numbers,
 * and land mode also takes driver details. initIntentData reads the transport mode and any
 * existing rows from the Intent and seeds the adapter. It then loads past entries from the server
 * and, for mode 0 only, wires a paste-and-recognize text box. Rows reach adapter.getData2() in
 * three ways: the add button appends a blank row, history picked in TransportHistoryDialog becomes
 * rows through historyToItem, and parseRecognizeText turns free text into a row. validateItems
 * gates both adding a blank row and submitting, and submitResult returns a copy of the rows as the
 * "driverList" extra with RESULT_OK.
 */
package com.evdania.ddshop.view.activity.order;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderApplyDeliveryItemDetailsBean;
import com.evdania.ddshop.bean.order.TransportInfoHistory;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.PasteAwareEditText;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import unnamed.DeliveryDetailsAdapter;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.RecognizeBinding;
import unnamed.TransportHistoryDialog;

/**
 * 新增运输信息
 */
public class EditNewTransportInfoActivity extends BaseBindingActivity {

    /**
     * Cast of the base class's dataBinding, assigned first thing in initIntentData; every handler
     * below reaches its views through it, so none may run before that method.
     */
    public RecognizeBinding binding;
    public DeliveryDetailsAdapter adapter;
    /**
     * Mode code from the Intent. The branches treat 0 as land (with driver fields), 1 as train, 2
     * as water and 3 as air; any other value makes validateItems accept the list unchecked.
     */
    public int transportType;
    /**
     * Rows handed in by the caller; they are copied into the adapter once and edited only there
     * afterwards.
     */
    public ArrayList driverList;

    /**
     * Sent as the transport_mode query parameter when history is loaded.
     */
    public String transportTypeName;
    /**
     * Replaced wholesale by loadHistory's response; stays empty if the request returns no records,
     * so the history dialog then has nothing to offer.
     */
    public List historyList;

    //选中的历史记录
    public ArrayList selectedPlates;

    /**
     * Gives every field a non-null default so the lists are usable even before initIntentData
     * overwrites them from the Intent.
     */
    public EditNewTransportInfoActivity() {
        transportType = 0;
        driverList = new ArrayList();
        transportTypeName = "";
        historyList = new ArrayList();
        selectedPlates = new ArrayList();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_edit_new_transport_info;
    }

    @Override
    public void initIntentData() {
        binding = (RecognizeBinding) dataBinding;
        // Hidden by default and shown again only in the mode 0 branch below, so other modes never
        // see the recognize panel.
        binding.sllRecognizeLayout.setVisibility(View.GONE);
        transportType = getIntent().getIntExtra("transportType", 0);
        transportTypeName = getIntent().getStringExtra("transportTypeName");
        driverList = (ArrayList) getIntent().getSerializableExtra("driverList");
        // A missing extra leaves driverList null, so an empty list is substituted before it is
        // copied into the adapter.
        if (driverList == null) {
            driverList = new ArrayList();
            selectedPlates = new ArrayList();
        }

        binding.recyclerContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DeliveryDetailsAdapter();
        adapter.setDeliveryType(transportType);
        // From here on adapter.getData2() is the single list the screen edits, validates and
        // submits; driverList is not read again.
        adapter.getData2().addAll(driverList);
        binding.recyclerContent.setAdapter(adapter);


        binding.stvAdd.setOnClickListener(this::onAddClick);
        binding.stvSelectedHistory.setOnClickListener(this::onSelectHistoryClick);
        binding.stvSubmit.setOnClickListener(this::onSubmitClick);
        // Chooses between the list and the empty placeholder based on the rows passed in; the
        // methods here only ever switch it to content later, never back to empty.
        int i = adapter.getData2().size();
        if (i > 0) {
            binding.statusView.showContent();
        } else {
            binding.statusView.showEmpty();
        }
        // The request is asynchronous, and in mode 0 its callback calls callOnClick on
        // stvSelectedHistory, so the click listener set above must already be in place.
        loadHistory();

        binding.ivBack.setOnClickListener(this::onBackClick);

        binding.stvSubmit.setMSolid(CommonUtils.getMainColor());

        binding.stvAdd.setMStroke(CommonUtils.getMainColor());
        binding.stvAdd.setTextColor(CommonUtils.getMainColor());

        binding.stvSelectedHistory.setMStroke(CommonUtils.getMainColor());
        binding.stvSelectedHistory.setTextColor(CommonUtils.getMainColor());


        // Starts hidden because the recognize box starts empty; the text watcher below toggles it
        // from then on.
        binding.ivDeleteMsg.setVisibility(View.GONE);

        if (transportType == 0) {
            //陆运
            binding.sllRecognizeLayout.setVisibility(View.VISIBLE);
            // Replaces the back listener set earlier with one that does the same dispatch.
            binding.ivBack.setOnClickListener(this::onRecognizeBackClick);
            //添加文本内容监听，切换叉号
            binding.etRecognizeMsg.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (TextUtils.isEmpty(s.toString())) {
                        binding.ivDeleteMsg.setVisibility(View.GONE);
                        binding.stvRecognize.setText("粘贴并识别");
                    } else {
                        binding.ivDeleteMsg.setVisibility(View.VISIBLE);
                        binding.stvRecognize.setText("识别");
                    }
                }
            });
            binding.ivDeleteMsg.setOnClickListener(this::onClearMsgClick);
            binding.stvRecognize.setOnClickListener(this::onRecognizeClick);

            binding.etRecognizeMsg.setOnPasteListener(new PasteAwareEditText.OnPasteListener() {
                @Override
                public void onPaste() {
                    // Only reports whether the box holds non-blank text after the paste; parsing
                    // waits until the recognize button is tapped.
                    if (TextUtils.isEmpty(binding.etRecognizeMsg.getText().toString().trim())) {
                        ToastUtils.show("自动识别失败，请您手动输入！");
                    } else {
                        ToastUtils.show("已读取到剪贴板内容");
                    }
                }
            });

            // 添加焦点变化监听，处理嵌套滚动
            binding.etRecognizeMsg.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // 当识别输入框获得焦点时，禁用父布局嵌套滚动
                    binding.nestScrollView.setNestedScrollingEnabled(!hasFocus);
                }
            });

            // 添加触摸监听，解决嵌套滚动时的触摸事件冲突
            binding.etRecognizeMsg.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // 当触摸到EditText时，禁用父布局的触摸事件拦截
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            binding.nestScrollView.requestDisallowInterceptTouchEvent(true);
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            binding.nestScrollView.requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                    return false; // 返回false让事件继续传递
                }
            });
        }
    }


    /**
     * 查看输入的车牌是否已存在列表中
     */
    public final boolean containsCarNo(String carNo) {
        // Linear scan with exact, case-sensitive equals on each row's car number. carNo is the
        // receiver, so it must be non-null, and rows whose number is null never match.
        if (adapter.getData2() != null && adapter.getData2().size() > 0) {
            for (OrderApplyDeliveryItemDetailsBean i : adapter.getData2()) {
                if (carNo.equals(i.getCarNo())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 增加一个空条目
     */
    public final void addEmptyItem() {
        // A new row is blank, so in modes 0–3 the next add fails validation with the "please
        // enter" toast until it is filled; those modes therefore hold at most one blank row at a
        // time.
        if (adapter != null && validateItems()) {
            adapter.getData2().add(new OrderApplyDeliveryItemDetailsBean());
            adapter.notifyDataSetChanged();
            binding.statusView.showContent();
        }
    }

    /**
     * 将选中的历史记录添加为条目
     */
    public final void addSelectedHistory() {
        // Plates already present are skipped, which is why onSelectHistoryClick first preloads
        // selectedPlates with the current rows. For each remaining plate, every history record
        // with an equal plate_number is appended, so repeated records yield repeated rows.
        if (selectedPlates != null && selectedPlates.size() > 0) {
            for (Object item : selectedPlates) {
                String carNo = (String) item;
                if (!containsCarNo(carNo)) {
                    for (int i = 0; i < historyList.size(); i++) {
                        // In mode 2 plate_number holds the value swapped in by loadHistory, so the
                        // comparison is against that field.
                        if (((TransportInfoHistory) historyList.get(i)).getPlate_number().equals(carNo)) {
                            adapter.getData2().add(historyToItem(((TransportInfoHistory) historyList.get(i))));
                        }
                    }
                    adapter.notifyDataSetChanged();
                    binding.statusView.showContent();
                }
            }
        }
    }

    //验证车牌号是否重复，验证所有items的非空数据（除了空条目）
    public final boolean validateItems() {
        // An empty list passes. Rows are checked in list order, and checking stops at the first
        // failing row with a toast naming the problem.
        if (adapter.getData2() != null && adapter.getData2().size() > 0) {
            // old holds every earlier item's number, so a repeat is reported wherever it appears
            // in the list order.
            HashSet<String> old = new HashSet<>();
            for (OrderApplyDeliveryItemDetailsBean i : adapter.getData2()) {
                // Only land rows also check driver name, ID length and phone; modes 1–3 only
                // require a non-empty, unique number.
                if (0 == transportType) {//陆运
                    //车牌号为空时，且验证重复时暂时无数据需要校验直接return
                    if (TextUtils.isEmpty(i.getCarNo())) {
                        ToastUtils.show("请输入车牌号");
                        return false;
                    } else if (old.contains(i.getCarNo())) {
                        ToastUtils.show(String.format("【车牌号:%s】重复，请修改", i.getCarNo()));
                        return false;
                    } else {
                        old.add(i.getCarNo());
                    }

                    //验证各项输入长度
                    if (!TextUtils.isEmpty(i.getName()) && i.getName().trim().length() > 30) {
                        ToastUtils.show("司机姓名不能超出30个字");
                        return false;
                    }
                    if (!TextUtils.isEmpty(i.getIdCardNo()) && i.getIdCardNo().trim().length() > 30) {
                        ToastUtils.show("请检查输入的身份证号是否符合规则！");
                        return false;
                    }
                    // Phone format is judged by CommonUtils.checkPhone; an empty phone is allowed.
                    if (!TextUtils.isEmpty(i.getPhone()) && !CommonUtils.checkPhone(i.getPhone())) {
                        ToastUtils.show("请检查输入的手机号码是否符合规则！");
                        return false;
                    }

                } else if (2 == transportType) {//水运
                    //车牌号为空时，且验证重复时暂时无数据需要校验直接return
                    if (TextUtils.isEmpty(i.getCarNo())) {
                        ToastUtils.show("请输入船名");
                        return false;
                    } else if (old.contains(i.getCarNo())) {
                        ToastUtils.show(String.format("【船名:%s】重复，请修改", i.getCarNo()));
                        return false;
                    } else {
                        old.add(i.getCarNo());
                    }

                } else if (3 == transportType) {//空运
                    //车牌号为空时，且验证重复时暂时无数据需要校验直接return
                    if (TextUtils.isEmpty(i.getCarNo())) {
                        ToastUtils.show("请输入航班号");
                        return false;
                    } else if (old.contains(i.getCarNo())) {
                        ToastUtils.show(String.format("【航班号:%s】重复，请修改", i.getCarNo()));
                        return false;
                    } else {
                        old.add(i.getCarNo());
                    }
                } else if (1 == transportType) {//火车
                    //车牌号为空时，且验证重复时暂时无数据需要校验直接return
                    if (TextUtils.isEmpty(i.getCarNo())) {
                        ToastUtils.show("请输入列车编号");
                        return false;
                    } else if (old.contains(i.getCarNo())) {
                        ToastUtils.show(String.format("【列车编号:%s】重复，请修改", i.getCarNo()));
                        return false;
                    } else {
                        old.add(i.getCarNo());
                    }
                } else {
                    // An unknown mode returns true at the first row, so the whole list is accepted
                    // without checks.
                    return true;
                }
            }

        }
        return true;
    }

    /**
     * 历史对象，转成条目
     *
     * @param history 历史对象
     */
    public final OrderApplyDeliveryItemDetailsBean historyToItem(
            TransportInfoHistory history) {
        // Mode 0 copies the number and all three driver fields, mode 2 copies the number and name,
        // and modes 1 and 3 copy the number only; any other mode yields an empty bean. In mode 2 a
        // record sent as plate_number "X", name "Y" has been swapped by loadHistory, so the row
        // gets carNo "Y" and name "X".
        OrderApplyDeliveryItemDetailsBean item = new OrderApplyDeliveryItemDetailsBean();

        if (0 == transportType) {
            item.setCarNo(history.getPlate_number());
            item.setName(history.getName());
            item.setPhone(history.getMobile());
            item.setIdCardNo(history.getId_card());
        } else if (1 == transportType) {
            item.setCarNo(history.getPlate_number());
        } else if (2 == transportType) {
            item.setCarNo(history.getPlate_number());
            item.setName(history.getName());
        } else if (3 == transportType) {
            item.setCarNo(history.getPlate_number());
        }
        return item;
    }


    /**
     * 重写基类拦截返回键方法
     */
    @Override
    public boolean interceptBackPress() {
        //弹窗
        new MessageDialog(this).build()
                .setNegativeButton("取消", v -> {
                })
                .setPositiveButton("确认", this::onDiscardClick)
                .setMessage("返回后，您选中的运输信息将不会被保存。")
                .setCancelable(true).show();
        // Returning true marks the back press as handled, so the page stays open until the user
        // confirms. Confirming runs onDiscardClick, which closes the page without a result.
        return true;
    }

    /**
     * 判断下列表中是否存在空条目
     */
    public final int findEmptyItemIndex() {
        // Returns the index of the first row whose isEmpty() is true, or Integer.MIN_VALUE when
        // there is none; parseRecognizeText tests against that exact value.
        if (adapter.getData2() != null && adapter.getData2().size() > 0) {
            for (int i = 0; i < adapter.getData2().size(); i++) {
                if (adapter.getData2().get(i).isEmpty()) {
                    return i;
                }
            }
        }
        return Integer.MIN_VALUE;
    }

    /**
     * 获取历史选项
     */
    public final void loadHistory() {
        //按配送方式查询
        HashMap hashMap = new HashMap();
        hashMap.put("transport_mode", transportTypeName);
        // Only onSuccess is handled, so a failed request leaves historyList as it was.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/new/delivery/history", this, hashMap, new JsonCallback<ResponseBean<TransportInfoHistory>>() {
            @Override
            public void onSuccess(Response<ResponseBean<TransportInfoHistory>> response) {
                // A null data object, a null inner list or an empty list all leave historyList
                // unchanged and skip the auto-open.
                if (response.body().getData() != null && response.body().getData().getData() != null && response.body().getData().getData().size() > 0) {
                    historyList = response.body().getData().getData();

                    // Swaps the two fields in place in every record, so a record {plate_number
                    // "X", name "Y"} becomes {plate_number "Y", name "X"}. historyToItem,
                    // addSelectedHistory and the dialog then see the swapped values.
                    if (2 == transportType) {
                        //水运时互换plate_number与name
                        for (int i = 0; i < historyList.size(); i++) {
                            String plate_number = ((TransportInfoHistory) historyList.get(i)).getPlate_number();
                            String driver_name = ((TransportInfoHistory) historyList.get(i)).getName();
                            ((TransportInfoHistory) historyList.get(i)).setName(plate_number);
                            ((TransportInfoHistory) historyList.get(i)).setPlate_number(driver_name);
                        }

                    }

                    //陆运且存在历史记录时，自动打开历史选择
                    if (historyList != null && historyList.size() > 0 && transportType == 0) {
                        // Simulates a tap so onSelectHistoryClick opens the dialog, but only in
                        // mode 0 and only when records came back.
                        binding.stvSelectedHistory.callOnClick();
                    }
                }

            }
        });

    }


    /**
     * 解析识别文本内容
     */
    public void parseRecognizeText(String messageStr) {
        // messageStr must be non-null because trim is called on it; blank text shows a toast and
        // adds nothing.
        if (TextUtils.isEmpty(messageStr.trim())) {
            ToastUtils.show("自动识别失败，请您手动输入！");
            return;
        }
        String plate_number = "";
        String mobile = "";
        String id_card = "";
        String driver_name = "";
        String num = "";

        // 删除所有空格
        String cleanedString = CommonUtils.removeAllSpaces(messageStr);

        // Guards the case where removing spaces leaves nothing to split.
        if (cleanedString == null || cleanedString.isEmpty()) {
            return;
        }
        //先按逗号拆分
        List<String> arr = new ArrayList<>();

        // 使用 contains 方法检测字符串是否包含指定字符
        if (cleanedString.contains(",") || cleanedString.contains("，")) {
            // 替换所有英文逗号为中文逗号（如果有需要）
            cleanedString = cleanedString.replace(',', '，');

            // 使用中文逗号分割字符串
            arr = Arrays.asList(cleanedString.split("，"));
        } else {
            arr.add(cleanedString);
        }

        // Each piece is wrapped with an is_check flag that starts true and is set false once the
        // piece is taken.
        List<Map> arr2 = new ArrayList<>();
        // 遍历拆分后的字符串列表，将每个字符串转换为 Map 并添加到 arr2 中
        for (String desc : arr) {
            Map<String, Object> map = new HashMap<>();
            map.put("desc", desc);
            map.put("is_check", true);
            arr2.add(map);
        }
        //遍历获取车牌号、手机号、卡号、姓名
        for (Map i : arr2) {
            String descValue = (String) i.get("desc");
            boolean isCheckValue = (boolean) i.get("is_check");

            //提取车牌
            if (isCheckValue && CommonUtils.isPlateNumber(descValue)) {
                String result = CommonUtils.extractPlateNumber(descValue);
                if (result != null) {
                    i.put("is_check", false);
                    plate_number = result;
                }
                //提取手机
            } else if (isCheckValue && CommonUtils.isMobile(descValue)) {
                String result = CommonUtils.extractMobile(descValue);

                if (result != null) {
                    i.put("is_check", false);
                    mobile = result;
                }
                //提取身份证、卡号
            } else if (isCheckValue && CommonUtils.isIdCard(descValue)) {
                String result = CommonUtils.extractIdCard(descValue);

                if (result != null) {
                    i.put("is_check", false);
                    id_card = result;
                }
                //提取数量
            } else if (isCheckValue && CommonUtils.isQuantity(descValue)) {
                String result = CommonUtils.extractQuantity(descValue);

                if (result != null) {
                    i.put("is_check", false);
                    num = result;
                }
                //提取司机姓名
            } else if (isCheckValue && CommonUtils.isDriverName(descValue)) {
                String result = CommonUtils.extractDriverName(descValue);

                if (result == null) {
                    continue;
                }

                i.put("is_check", false);
                driver_name = result;
            } else if (isCheckValue) {
                String result = CommonUtils.extractGeneralName(descValue);

                if (result == null) {
                    continue;
                }
                i.put("is_check", false);
                driver_name = result;
            }
        }
        //识别到车牌时，存在空条目则填入空条目，否则新增条目
        if (!TextUtils.isEmpty(plate_number)) {
            int i = findEmptyItemIndex();
            // The first blank row is filled in place instead of appending a row, so the row from
            // the add button gets used. All five fields are overwritten, blanks included. No
            // duplicate-plate check runs here; validateItems reports a repeat on the next add or
            // submit.
            if (i != Integer.MIN_VALUE) {
                adapter.getData2().get(i).setPhone(mobile);
                adapter.getData2().get(i).setName(driver_name);
                adapter.getData2().get(i).setIdCardNo(id_card);
                adapter.getData2().get(i).setCarNo(plate_number);
                adapter.getData2().get(i).setQuantity(num);
                // Only the changed row is redrawn; the append branch below refreshes the whole
                // list and the status view.
                adapter.notifyItemChanged(i);
            } else {
                OrderApplyDeliveryItemDetailsBean itemDetailsBean = new OrderApplyDeliveryItemDetailsBean();
                itemDetailsBean.setPhone(mobile);
                itemDetailsBean.setName(driver_name);
                itemDetailsBean.setIdCardNo(id_card);
                itemDetailsBean.setCarNo(plate_number);
                itemDetailsBean.setQuantity(num);
                adapter.getData2().add(itemDetailsBean);
                adapter.notifyDataSetChanged();
                binding.statusView.showContent();
            }
        } else {
            ToastUtils.show("自动识别失败，请您按照示例规范填写!");
            return;
        }
    }


    /**
     * 新增按钮
     */
    private void onAddClick(View v) {
        addEmptyItem();
    }

    /**
     * 选择历史按钮
     * 打开遴选信息弹窗
     */
    private void onSelectHistoryClick(View v) {

        // The current rows' numbers replace the selection so the dialog shows them as chosen; with
        // no rows, selectedPlates keeps its earlier contents.
        if (adapter.getData2() != null && adapter.getData2().size() > 0) {
            selectedPlates.clear();
            for (OrderApplyDeliveryItemDetailsBean i : adapter.getData2()) {
                selectedPlates.add(i.getCarNo());
            }
        }

        // The same selectedPlates list is handed to the dialog. On submit it is cleared and
        // refilled from the result, and then addSelectedHistory appends only plates not yet
        // listed. Deselecting a plate in the dialog does not remove its row.
        TransportHistoryDialog.newInstance(transportType, (ArrayList) historyList, selectedPlates, new TransportHistoryDialog.OnSubmitListener() {
            @Override
            public void onSubmit(List result) {
                Log.d(instanceTag, "setResultSuccess: " + result);
                if (selectedPlates != null && selectedPlates.size() > 0) {
                    selectedPlates.clear();
                }
                if (result != null && result.size() > 0) {
                    selectedPlates.addAll(result);
                }
                addSelectedHistory();

            }
        }).show(getSupportFragmentManager());


    }

    /**
     * 提交按钮
     */
    private void onSubmitClick(View v) {
        // The first validation failure blocks submission; its toast has already been shown.
        if (validateItems()) {
            submitResult();
        }
    }

    /**
     * 左上角返回
     */
    private void onBackClick(View v) {
        getOnBackPressedDispatcher().onBackPressed();
    }


    /**
     * 左上角返回
     */
    private void onRecognizeBackClick(View v) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * 删除识别文本内容按钮
     */
    private void onClearMsgClick(View v) {
        // Setting empty text fires the watcher, which hides the clear icon and restores the paste
        // label.
        binding.etRecognizeMsg.setText("");
    }

    /**
     * 识别文本内容按钮
     */
    private void onRecognizeClick(View v) {
        // With an empty box the clipboard is read and written into the box before parsing, which
        // also fires the watcher. Any non-empty text is parsed as it stands, after trimming.
        if (TextUtils.isEmpty(binding.etRecognizeMsg.getText().toString())) {
            //读取剪贴板内容
            String clipboardContent = CommonUtils.getClipboard(this);
            if (TextUtils.isEmpty(clipboardContent)) {
                ToastUtils.show("自动识别失败，请您手动输入！");
            } else {
                binding.etRecognizeMsg.setText(clipboardContent);
                ToastUtils.show("已读取到剪贴板内容");
                //解析文本内容
                parseRecognizeText(binding.etRecognizeMsg.getText().toString().trim());
            }
        } else {
            parseRecognizeText(binding.etRecognizeMsg.getText().toString().trim());
        }

        // Runs on every branch, including the failed clipboard read.
        CommonUtils.hideSoftInput(EditNewTransportInfoActivity.this, binding.etRecognizeMsg);
    }

    /**
     * 放弃编辑并关闭页面
     */
    public final void onDiscardClick(View v) {
        // No setResult is called, so the caller receives the default RESULT_CANCELED and no rows.
        finish();
    }


    public final void submitResult() {
        // The rows are copied into a new ArrayList and returned under "driverList", the same key
        // initIntentData reads. The caller can therefore pass the result back in to reopen the
        // page with those rows.
        ArrayList<OrderApplyDeliveryItemDetailsBean> data = new ArrayList<>();
        data.addAll(adapter.getData2());
        Intent intent = new Intent();
        intent.putExtra("driverList", data);
        setResult(RESULT_OK, intent);
        finish();
        // Still runs after finish(), which only schedules the close.
        Log.d(instanceTag, "setResultData: " + data.toString());
    }

}
