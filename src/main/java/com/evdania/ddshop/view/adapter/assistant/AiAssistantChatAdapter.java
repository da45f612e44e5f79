/*
 * Renders an AI shopping assistant chat as a list with several row types: user questions, a GIF
 * loading row, markdown replies, product cards and order cards. One Markwon instance, built in the
 * constructor, draws every reply twice: into a TextView, and block by block into a nested
 * RecyclerView. Streamed reply text comes in through updateReasoning, which stores it and sends a
 * "reasoning_updated" payload so that onBindViewHolder redraws only the reply views. Tapping buy
 * on a product card fetches goods details over HTTP, guarded by the shared canRequest flag, and
 * opens a SKU dialog on the top activity. Order cards pass their button clicks to
 * orderClickListener.
 */
package com.evdania.ddshop.view.adapter.assistant;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.assistant.ChatMessage;
import com.evdania.ddshop.bean.assistant.DSPluginGoodsResultContentBean;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.base.BasePersonActivity;
import com.evdania.ddshop.view.fragment.assistant.AiAssisstantBottomDialogFragment;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import org.commonmark.ext.gfm.tables.TableBlock;
import org.commonmark.node.FencedCodeBlock;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin;
import io.noties.markwon.ext.tables.TablePlugin;
import io.noties.markwon.ext.tables.TableTheme;
import io.noties.markwon.ext.tasklist.TaskListPlugin;
import io.noties.markwon.html.HtmlPlugin;
import io.noties.markwon.image.glide.GlideImagesPlugin;
import io.noties.markwon.linkify.LinkifyPlugin;
import io.noties.markwon.recycler.MarkwonAdapter;
import io.noties.markwon.recycler.SimpleEntry;
import io.noties.markwon.recycler.table.TableEntry;
import io.noties.markwon.syntax.Prism4jSyntaxHighlight;
import io.noties.markwon.syntax.Prism4jThemeDefault;
import io.noties.markwon.syntax.SyntaxHighlightPlugin;
import io.noties.prism4j.GrammarLocator;
import io.noties.prism4j.Prism4j;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.List;

import unnamed.AssistantGoodsAdapter;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.ViewIds;

/**
 * Each row picks its layout from ChatMessage.getItemType(). Every type drawn in renderMessage must
 * be registered in the constructor, or the base adapter has no layout for it.
 */
public class AiAssistantChatAdapter extends BaseMultiItemQuickAdapter<ChatMessage, BaseViewHolder> {

    /**
     * Shared markdown renderer, reused for every reply row and by the nested block adapters.
     */
    public Markwon markwon;
    /**
     * False while a goods-info request is in flight. fetchGoodsInfo drops calls until onFinish
     * sets it back to true.
     */
    public boolean canRequest = true;
    /**
     * Handed to each order card adapter at bind time. Rows bound while it was null get no listener
     * until they bind again.
     */
    public AssistantOrderAdapter.OnOrderButtonClickListener orderClickListener;


    /**
     * Registers a layout per message type and builds the Markwon renderer. mContext is also used
     * for Glide image loading and the task-list plugin.
     */
    public AiAssistantChatAdapter(Context mContext,List<ChatMessage> itemList) {
        super(itemList);
        // 添加各类型布局
        addItemType(Integer.MAX_VALUE, LayoutIds.rv_empty_header_view);
        addItemType(Integer.MIN_VALUE, LayoutIds.rv_empty_header_view);
        addItemType(ChatMessage.USER_QUESTION, LayoutIds.item_ai_chat_question);
        addItemType(ChatMessage.BLUE_LOADING, LayoutIds.item_ai_chat_iv_loading);
        addItemType(ChatMessage.SERVER_RESPONSE, LayoutIds.item_ai_chat_question_result);
        addItemType(ChatMessage.SERVER_GOODS_CARD, LayoutIds.item_ai_chat_goods_list);
        // Goods and order cards share one layout. renderMessage fills its title and
        // recyclerView_goods differently for each type.
        addItemType(ChatMessage.SERVER_ORDERS_CARD, LayoutIds.item_ai_chat_goods_list);


        // The grammar locator lists no languages and returns no grammar for any name, so this
        // Prism4j instance holds no grammars of its own.
        Prism4j nodeFactory =
                new Prism4j(new GrammarLocator() {
                    @Nullable
                    @Override
                    public Prism4j.Grammar grammar(@NonNull Prism4j nodeFactory, @NonNull String reference) {
                        return null;
                    }

                    @NonNull
                    @Override
                    public Set<String> languages() {
                        return Collections.emptySet();
                    }
                });

        // Background colour for the default Prism4j theme used on code blocks.
        final int backgroundColor = Color.parseColor("#F2F3F5");
        final Prism4jThemeDefault synthHighlight = Prism4jThemeDefault.create(backgroundColor);


        final int borderColor = Color.parseColor("#1a333333");
        final int borderSize = ScreenUtil.dip2px(1.0F);
        final int borderLeft = ScreenUtil.dip2px(10.0F);
        final int textColor = Color.parseColor("#1a333333");
        final int leadingBackgroundColor = Color.WHITE;
        final int leadingColor = Color.WHITE;
        // Table styling uses 1dp borders, 10dp cell padding and a header row filled with
        // textColor. Odd and even rows are both white, so rows are not striped.
        final TableTheme dimensions =
                new TableTheme.Builder()
                        .tableBorderColor(borderColor)
                        .tableBorderWidth(borderSize)
                        .tableCellPadding(borderLeft)
                        .tableHeaderRowBackgroundColor(textColor)
                        .tableOddRowBackgroundColor(leadingBackgroundColor)
                        .tableEvenRowBackgroundColor(leadingColor)
                        .build();

        Prism4jSyntaxHighlight.create(nodeFactory, synthHighlight);

        TablePlugin tlaPlugin = TablePlugin.create(dimensions);
        markwon = Markwon.builder(mContext)
                .usePlugin(tlaPlugin)
                .usePlugin(GlideImagesPlugin.create(Glide.with(mContext)))
                .usePlugin(HtmlPlugin.create())
                .usePlugin(StrikethroughPlugin.create())
                .usePlugin(TaskListPlugin.create(mContext))
                .usePlugin(LinkifyPlugin.create())
                .usePlugin(SyntaxHighlightPlugin.create(nodeFactory, synthHighlight))
                .usePlugin(new AbstractMarkwonPlugin(){
                    // Replaces the fenced-code handler. The block's info string (its language tag)
                    // and its trimmed literal go to the configured syntax highlighter, and the
                    // result is appended as it is, with no extra code-block spans. Trimming drops
                    // outer blank lines, so "x = 1\n" becomes "x = 1".
                    @Override
                    public void configureVisitor(@NonNull MarkwonVisitor.Builder stateSetter) {
                        // 代码块按语言高亮后追加
                        stateSetter.on(FencedCodeBlock.class,(e, given) -> {
                            final FencedCodeBlock node = given;
                            final CharSequence code = e.configuration().syntaxHighlight()
                                    .highlight(node.getInfo(), node.getLiteral().trim());
                            e.builder().append(code);
                        });
                    }
                })
                .build();
    }

    /**
     * Full bind path, used when no payload is given. All drawing for each type lives in
     * renderMessage.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, ChatMessage item) {
        // 处理不同类型的布局
        renderMessage(helper, item);
    }

    /**
     * Partial bind path. An empty payload list falls through to a full bind. Otherwise only the
     * "reasoning_updated" payload is handled, and other payloads leave the row as it is. The loop
     * breaks after the first match, so several merged updates redraw once, using the latest stored
     * text.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder helper, int position, @NonNull List payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(helper, position);
        } else {
            for (Object payload : payloads) {
                if ("reasoning_updated".equals(payload)) {
                    // 局部刷新：只更新回复内容
                    if (getData().get(position).getType() == ChatMessage.SERVER_RESPONSE) {
                        ChatMessage chatMessage = getData().get(position);
                        markwon.setMarkdown((TextView) helper.getView(ViewIds.tv_ai_question_answer), chatMessage.getReasoning_content());
                        RecyclerView rv = helper.getView(ViewIds.rv_chatcontent_in);
                        // A new layout manager and MarkwonAdapter are created on every update, so
                        // the nested block list is rebuilt from scratch for each streamed change.
                        rv.setLayoutManager(new LinearLayoutManager(getContext()));
                        // Code blocks and tables get their own item layouts. Every other block
                        // renders into the adapter_node layout, whose root is a TextView.
                        MarkwonAdapter nodeAdapter = MarkwonAdapter.builderTextViewIsRoot(LayoutIds.adapter_node)
                                .include(FencedCodeBlock.class, SimpleEntry.create(LayoutIds.adapter_node_code_block,
                                        ViewIds.text_view))
                                .include(TableBlock.class, TableEntry.create(builder -> builder
                                        .tableLayout(LayoutIds.adapter_node_table_block, ViewIds.table_layout)
                                        .textLayoutIsRoot(LayoutIds.view_table_entry_cell)))
                                .build();
                        rv.setAdapter(nodeAdapter);
                        // Removing the item animator stops the rebuilt block list from running
                        // item animations on each update.
                        rv.setItemAnimator(null);
                        nodeAdapter.setMarkdown(markwon, chatMessage.getReasoning_content());
                        nodeAdapter.notifyDataSetChanged();
                        helper.setVisible(ViewIds.ll_service_content_layout, true);
                        // The retry icon shows only on the last row of the list. For example, with
                        // 5 items, position 4 shows it and earlier replies hide it.
                        if (position == getData().size() - 1) {
                            helper.setVisible(ViewIds.iv_again_request, true);
                        } else {
                            helper.setGone(ViewIds.iv_again_request, true);
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Draws one row according to its item type. Types not listed here, such as the two spacer
     * types, fall through with nothing drawn.
     */
    public void renderMessage(BaseViewHolder holder, ChatMessage item) {
        int itemViewType = item.getItemType();

        if (ChatMessage.USER_QUESTION == itemViewType) {
            //问题渲染
            holder.setText(ViewIds.stv_question, item.getQuestion());

        } else if (ChatMessage.BLUE_LOADING == itemViewType) {
            //请求数据的loading动画
            Glide.with(getContext()).asGif().load(DrawableIds.ai_chat_loading).into(((ImageView) holder.getView(ViewIds.iv_ai_loading)));
        } else if (ChatMessage.SERVER_RESPONSE == itemViewType) {

            //问题回复数据
            holder.setGone(ViewIds.iv_again_request, true);
            // Full binds always hide the retry icon; only the payload path shows it again. Reply
            // text goes both to tv_ai_question_answer and to the nested block list. Empty or null
            // text hides the content layout instead.
            if (!TextUtils.isEmpty(item.getReasoning_content())) {
                markwon.setMarkdown((TextView) holder.getView(ViewIds.tv_ai_question_answer), item.getReasoning_content());
                RecyclerView rv = holder.getView(ViewIds.rv_chatcontent_in);
                rv.setLayoutManager(new LinearLayoutManager(getContext()));
                MarkwonAdapter nodeAdapter = MarkwonAdapter.builderTextViewIsRoot(LayoutIds.adapter_node)
                        .include(FencedCodeBlock.class, SimpleEntry.create(LayoutIds.adapter_node_code_block,
                                ViewIds.text_view))
                        .include(TableBlock.class, TableEntry.create(builder -> builder
                                .tableLayout(LayoutIds.adapter_node_table_block, ViewIds.table_layout)
                                .textLayoutIsRoot(LayoutIds.view_table_entry_cell)))
                        .build();
                rv.setAdapter(nodeAdapter);
                rv.setItemAnimator(null);
                nodeAdapter.setMarkdown(markwon, item.getReasoning_content());
                nodeAdapter.notifyDataSetChanged();
                holder.setVisible(ViewIds.ll_service_content_layout, true);
            } else {
                holder.setGone(ViewIds.ll_service_content_layout, true);
            }

        } else if (ChatMessage.SERVER_GOODS_CARD == itemViewType) {
            //商品信息
            holder.setText(ViewIds.tv_search_result_title, "以下是为您推荐的相关商品");
            // A new AssistantGoodsAdapter is built on every bind from item.getGoods(). Row taps
            // open the detail page, and taps on iv_buy_goods start the buy flow.
            RecyclerView rv = holder.getView(ViewIds.recyclerView_goods);
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            AssistantGoodsAdapter mAdapter = new AssistantGoodsAdapter(item.getGoods(), getContext());
            rv.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                openGoodsDetail(mAdapter, adapter, view, position);
            });
            // The buy icon must be registered as a child click view, or the child click listener
            // below never receives its taps.
            mAdapter.addChildClickViewIds(ViewIds.iv_buy_goods);
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                buyGoods(mAdapter, adapter, view, position);
            });
            mAdapter.notifyDataSetChanged();
        } else if (ChatMessage.SERVER_ORDERS_CARD == itemViewType) {
            //订单信息
            holder.setText(ViewIds.tv_search_result_title, "当前账户为您查询到以下订单信息");
            RecyclerView rv = holder.getView(ViewIds.recyclerView_goods);
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            // The position of this message in the chat list is passed into the adapter's orderType
            // slot, and it comes back to orderClickListener in that argument.
            AssistantOrderAdapter mAdapter = new AssistantOrderAdapter(item.getOrder(),getItemPosition(item));
            rv.setAdapter(mAdapter);
            if (orderClickListener != null) {
                mAdapter.setListener(orderClickListener);
            }
        }
    }

    /**
     * Reads the goods id from mAdapter's data at the tapped position and starts
     * GoodDetailsActivity with it as the "goods_id" extra.
     */
    public final void openGoodsDetail(AssistantGoodsAdapter mAdapter, BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
        intent.putExtra("goods_id", mAdapter.getData().get(position).getGoods_id());
        getContext().startActivity(intent);
    }

    /**
     * Drops taps that CommonUtils.isClickEnable rejects, then fetches details for the tapped row's
     * goods id. The fetch is also guarded by canRequest.
     */
    public final void buyGoods(AssistantGoodsAdapter mAdapter, BaseQuickAdapter adapter, View view, int position) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        DSPluginGoodsResultContentBean.DSPluginResultGoodBean resultGoodBean = mAdapter.getData().get(position);

        fetchGoodsInfo(resultGoodBean.getGoods_id());

    }

    /**
     * Requests goods info for goodsId through OkUtil.getHeaderRequest, passing this adapter along
     * with the request. canRequest is cleared before sending and restored in onFinish, so a second
     * tap during the call is ignored.
     */
    public void fetchGoodsInfo(String goodsId) {
        if (!canRequest) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", goodsId);
        canRequest = false;
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/goods/info", this, params, new JsonCallback<ResponseBean<GoodsDetailV4Bean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsDetailV4Bean>> response) {
                // A missing body, data or goods object ends the call silently, with no toast or
                // dialog.
                if (response.body() == null || response.body().getData() == null || response.body().getData().getGoods() == null) {
                    return;
                }

                // For example, is_alone_sale "0" with is_on_sale "1" stops here with the toast
                // saying the item cannot be bought on its own.
                if ("0".equals(response.body().getData().getGoods().getIs_alone_sale()) && "1".equals(response.body().getData().getGoods().getIs_on_sale())) {
                    ToastUtils.show("抱歉，该商品不支持单独购买");
                    return;
                }
                // In every other case, goods with is_delete "0" and is_on_sale "0" stop with the
                // off-shelf toast. For example, is_alone_sale "1", is_on_sale "0" and is_delete
                // "0" ends here.
                if (response.body().getData().getGoods() != null && (!"0".equals(response.body().getData().getGoods().getIs_alone_sale()) || !"1".equals(response.body().getData().getGoods().getIs_on_sale()))) {
                    if ("0".equals(response.body().getData().getGoods().getIs_delete()) && "0".equals(response.body().getData().getGoods().getIs_on_sale())) {
                        ToastUtils.show("商品已下架");
                        return;
                    }
                }
                // All remaining cases open the SKU choice dialog with the fetched data. The dialog
                // is shown on MyApplication.getTopActivity(), which the cast requires to be a
                // BasePersonActivity.
                AiAssisstantBottomDialogFragment.newInstance(true, "", "", response.body().getData(), "chooseSku", "false").show(((BasePersonActivity) MyApplication.getTopActivity()).getSupportFragmentManager(), "dialog");


            }

            @Override
            public void onError(Response<ResponseBean<GoodsDetailV4Bean>> response) {
                // A different exception type, such as a timeout or no network, shows a toast.
                // Any failure while reading the error is caught and printed: a missing error bean
                // or message. In that case no dialog is shown.
                try {
                    if (!(response.getException() instanceof MyException)) {
                        ToastUtils.show("网络异常，请稍后重试");
                        return;
                    }
                    // Server errors with an empty message end without a dialog. Other server
                    // errors show their message in a dialog that cannot be cancelled and whose OK
                    // handler is empty.
                    if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        return;
                    }
                    new MessageDialog(AiAssistantChatAdapter.this.getContext()).build()
                            .setPositiveButton("确定", v1 -> {

                            })
                            .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                            .setCancelable(false)
                            .show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // OkGo calls this after both success and error, which reopens the guard for the next
            // buy tap.
            @Override
            public void onFinish() {
                super.onFinish();
                AiAssistantChatAdapter.this.canRequest = true;
            }
        });

    }

    /**
     * Removes only the first loading row found. The break ends the loop right after the removal,
     * before indexes shift. Nothing happens when no loading row exists.
     */
    public void removeLoadingMessage() {
        if (getData() != null && getData().size() > 0) {
            for (int i = 0; i < getData().size(); i++) {
                if (ChatMessage.BLUE_LOADING == getData().get(i).getItemType()) {
                    getData().remove(i);
                    notifyItemRemoved(i);
                    break;
                }
            }
        }
    }


    /**
     * Appends a loading row at the end and refreshes the whole list. Repeated calls add more than
     * one loading row, and removeLoadingMessage removes one per call.
     */
    public void addLoadingMessage() {
        if (getData() != null) {
            getData().add(new ChatMessage(ChatMessage.BLUE_LOADING));
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the stored reply text for the row at position and sends the "reasoning_updated"
     * payload, so only that reply is redrawn. The text is replaced, not appended, so each call
     * must carry the whole reply so far, and position must be a valid index in getData().
     */
    public void updateReasoning(int position, String reasoning) {
        getData().get(position).setReasoning_content(reasoning);
        notifyItemChanged(position, "reasoning_updated");
    }

    /**
     * Affects only order cards bound after this call, because each card copies the listener when
     * it binds.
     */
    public void setOrderClickListener(AssistantOrderAdapter.OnOrderButtonClickListener listener) {
        this.orderClickListener = listener;
    }

}
