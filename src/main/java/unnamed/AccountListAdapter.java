/*
 * Shows stored accounts, one AccountEntity per row, through a data binding layout. Each bind
 * resets the views it may hide, then either draws the entry whose user id is "other_account_login"
 * as an add-account row that starts fast login, or draws a real account with nickname, username,
 * avatar and current-account badge. editMode is changed through setEditMode so that every row
 * rebinds, and it controls the check marks and the shade on the current account. Taps on account
 * rows go to the AccountSelectListener with the row position.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.greendao.entity.AccountEntity;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.glide.GlideEngine;

public class AccountListAdapter extends BindingAdapter {
	
	public boolean editMode;
	public AccountSelectListener listener;
	
	@Override
	public int getLayoutId(int viewType) {
		return LayoutIds.rv_account;
	}
	
	@Override
	public void convert(BaseViewHolder helper, ViewDataBinding binding, Object accountEntity) {
		bindAccount(helper, binding, (AccountEntity) accountEntity);
	}
	
	/**
	 * 账号信息
	 */
	public void bindAccount(BaseViewHolder helper, ViewDataBinding binding, AccountEntity item) {
		TLog.e("条目数量", getDataSize() + "，" + getData2().size());
		AccountListItemBindingBase itemBinding = (AccountListItemBindingBase) binding;
		if (editMode && item.getUser_id().equals(PreferencesManger.getUseId())) {
			itemBinding.viewShade.setVisibility(View.VISIBLE);
		} else {
			itemBinding.viewShade.setVisibility(View.GONE);
		}
		// Rows are recycled and the add-account branch hides several views, so each bind restores
		// these colours and visibilities before branching.
		itemBinding.tvCurrentAccount.setMSolid(Color.parseColor("#00B578"));
		itemBinding.tvCurrentAccount.setTextColor(Color.WHITE);
		itemBinding.rvContent.setVisibility(View.VISIBLE);
		itemBinding.ivChecked.setVisibility(View.VISIBLE);
		itemBinding.cvCurrentAccount.setVisibility(View.VISIBLE);
		itemBinding.tvUsername.setVisibility(View.VISIBLE);
		if (!TextUtils.isEmpty(item.getUser_id()) && "other_account_login".equals(item.getUser_id())) {
			itemBinding.ivChecked.setVisibility(View.GONE);
			if (editMode) {
				itemBinding.rvContent.setVisibility(View.GONE);
			} else {
				itemBinding.rvContent.setVisibility(View.VISIBLE);
			}
			itemBinding.cvCurrentAccount.setVisibility(View.GONE);
			itemBinding.tvNickname.setText("登录其他账号");//其它账号
			itemBinding.tvUsername.setVisibility(View.GONE);
			itemBinding.ivUserHead.setImageResource(DrawableIds.icon_add_account);
			itemBinding.rvContent.setOnClickListener(this::onAddAccountClick);
			// Returning here leaves the add-account row without avatar loading and without the
			// account tap handler.
			return;
		}
		if (editMode) {
			itemBinding.ivChecked.setVisibility(View.VISIBLE);
			// In edit mode the check mark stays visible and only its tint shows selection: main
			// colour when selected, light grey otherwise.
			if (item.getSelected()) {
				itemBinding.ivChecked.getDrawable().setTint(CommonUtils.getMainColor());
			} else {
				itemBinding.ivChecked.getDrawable().setTint(CommonUtils.getColor("#dddddd"));
			}
		} else {
			itemBinding.ivChecked.setVisibility(View.GONE);
		}
		
		itemBinding.cvCurrentAccount.setVisibility(isCurrentAccount(item) ? View.VISIBLE : View.GONE);
		itemBinding.tvNickname.setText(TextUtils.isEmpty(item.getNickname()) ? "未设置昵称" : ("" + item.getNickname()));
		itemBinding.tvUsername.setVisibility(View.VISIBLE);
		// An empty username still shows the bare label prefix.
		itemBinding.tvUsername.setText(TextUtils.isEmpty(item.getUser_name()) ? "用户名：" : ("用户名：" + item.getUser_name()));
		
		GlideEngine.loadImageWithPlaceHolder(context, item.getPortrait(), itemBinding.ivUserHead, DrawableIds.icon_head_default);
		
		itemBinding.rvContent.setOnClickListener((v) -> {
			onItemClick(item, helper, v);
		});
	}
	
	public final void onItemClick(AccountEntity item, BaseViewHolder holder, View v) {
		if (listener != null) {
			// The position is read at tap time, not at bind time; with no listener set, the tap
			// does nothing.
			listener.onAccountSelected(item, holder.getLayoutPosition());
		}
	}
	
	public final void onAddAccountClick(View v) {
		// The context is cast to Activity, so the adapter needs an Activity context or this tap
		// throws ClassCastException.
		GlobalRequest.tryToFastLogin(context, (Activity) context, true);
	}
	
	public void setOnAccountSelectListener(AccountSelectListener listener) {
		this.listener = listener;
	}
	
	public final boolean isCurrentAccount(AccountEntity entity) {
		return entity.getUser_id().equals(PreferencesManger.getUseId());
	}
	
	public interface AccountSelectListener {
		void onAccountSelected(AccountEntity account, int position);
	}
	
	public void setEditMode(boolean editMode) {
		// Rebinding every row makes the check marks and shades follow the new mode.
		this.editMode = editMode;
		notifyDataSetChanged();
	}
}
