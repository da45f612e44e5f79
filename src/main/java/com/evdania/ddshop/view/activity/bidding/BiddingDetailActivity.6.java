package com.evdania.ddshop.view.activity.bidding;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.bidding.BiddingDetailBean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.HtmlHelper;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.activity.mine.setting.MyQualificationsActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import unnamed.SpanBuilder;
import unnamed.MessageDialog;
import unnamed.Dimens;
import unnamed.AuctionDetailBinding;

public class BiddingDetailActivity extends BaseBindingActivity {

	public AuctionDetailBinding binding;
	public BiddingDetailBean detail;
	/**
	 * 当前价格，如果没出价，默认等于起拍价
	 */
	public double currentPrice2 = 0.0d;
	public double priceStep = 0.0d;
	public boolean isIncrease = true;// 默认加价
	public boolean hasBid = false;// 默认没有出价
	public boolean stateFlag = false;
	public List dataList = new ArrayList<>();
	/**
	 * 上此出价的金额
	 */
	public double lastPrice = 0.0d;
	/**
	 * 起拍价
	 */
	public double basePrice = 0.0d;
	/**
	 * 用户可以出价的最高价
	 */
	public double highestBid = 0.0d;
	/**
	 * 输入的价格
	 */
	public double inputPrice = 0.0d;

	/**
	 * 挂单件数
	 */
	public double inputCount = 0.0d;
	public Timer timer;


	/**
	 * 检查是否有待支付的保证金订单
	 */
	public final void checkDepositApplies (final String seckill_id) {
		HashMap<String, String> params = new HashMap<>();
		params.put("seckill_id", seckill_id);
		OkUtil.getHeaderRequest("https://api.auction.example/api/app/v4/deposit/appliesCheck", BiddingDetailActivity.this, params, new DialogCallback<BaseMessageBean>(BiddingDetailActivity.this) {

			@Override
			public void onError (Response<BaseMessageBean> response) {
				try {
					int code = ((MyException) response.getException()).getErrorBean().getCode();
					if ( 1001 == code || 1012 == code || 1010 == code ) {//未认证
						UserOperationUtils.showCertificationDialog(code, BiddingDetailActivity.this, TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "很抱歉！购买的商品需要认证，您暂没有购买资格！" : ((MyException) response.getException()).getErrorBean().getMessage(), false, false, false);
					} else if ( 1002 == code ) {//有待支付的保证金订单
						MessageDialog dialog = new MessageDialog(BiddingDetailActivity.this);
						dialog.build().setNegativeButton("取消").setPositiveButton("去支付", new View.OnClickListener() {
							@Override
							public void onClick (View v) {
								Intent intent = new Intent(BiddingDetailActivity.this, MyDepositActivity.class);
								intent.putExtra("seckill_id", seckill_id);
								intent.putExtra("fragmentIndex", 1);
								startActivity(intent);
							}
						}).setMessage(TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "您有一笔待支付的保证金订单，是否继续支付？" : ((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).show();
					}
					else if(403 == code){
						LiveEventBus.get("outLogin").post("");
					} else if ( 1003 == code || 1004 == code) {
						//显示 确定，查看资质的弹窗
						MessageDialog dialog = new MessageDialog(BiddingDetailActivity.this);
						dialog.build().setNegativeButton("确定").setPositiveButton("查看资质", new View.OnClickListener() {
							@Override
							public void onClick (View v) {
								//实现查看资质操作
								ActivityUtil.create(BiddingDetailActivity.this).go(MyQualificationsActivity.class).start();
							}
						}).setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).show();
					} else {
						if(TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
							return;
						}
						MessageDialog dialog = new MessageDialog(BiddingDetailActivity.this);
						dialog.build().setCancelable(false).setMessage(((MyException) response.getException()).getErrorBean().getMessage())
								.setPositiveButton("确定", new View.OnClickListener() {
									@Override
									public void onClick (View v) {
										BiddingDetailActivity.this.finish();
									}
								}).show();
					}
				} catch (Exception e) {
					e.printStackTrace();
					super.onError(response);
				}
			}

			@Override
			public void onSuccess (Response<BaseMessageBean> response) {
				if ( getDetailBean(BiddingDetailActivity.this) != null && getDetailBean(BiddingDetailActivity.this).getBuried_data() != null ) {
					reportBuried(10024);
				}
				Intent intent = new Intent(BiddingDetailActivity.this, AuctionBuyNowActivity.class);
				intent.putExtra("goods_number", getDetailBean(BiddingDetailActivity.this).getTotal());
				intent.putExtra("goods_id", getDetailBean(BiddingDetailActivity.this).getGoods_id());
				intent.putExtra("type", "bidding");
				intent.putExtra("seckill_id", getDetailBean(BiddingDetailActivity.this).getId());
				startActivity(intent);
			}
		});
	}

	public List<GoodsGalleryBean> otherHelpsImages = null;
	public final void showOtherHelps () {

		if ( TextUtils.isEmpty(detail.getRelated_help()) ) {
			binding.llOtherHelps.setVisibility(View.GONE);
		}
		else {
			binding.llOtherHelps.setVisibility(View.VISIBLE);

			String head = "<style type=\"text/css\"> *{font-size:" + ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_12)) + "px;}img{ width: 100%; height: auto; display: block; padding:0;margin:0;} p{padding:0;margin:0;} table{width: 100%} </style> ";

			StringBuffer sb = new StringBuffer();
			sb.append(head);
			sb.append(detail.getRelated_help());


			binding.wvOtherHelps.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
			WebSettings settings = binding.wvOtherHelps.getSettings();
			settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
			settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
			binding.wvOtherHelps.setLayerType(View.LAYER_TYPE_NONE, null);
			binding.wvOtherHelps.getSettings().setDomStorageEnabled(true);
			binding.wvOtherHelps.getSettings().setJavaScriptEnabled(true);
			binding.wvOtherHelps.getSettings().setBlockNetworkImage(false);
			// 取消滚动条
			binding.wvOtherHelps.setVerticalScrollBarEnabled(false);
			binding.wvOtherHelps.setHorizontalScrollBarEnabled(false);
			binding.wvOtherHelps.getSettings().setLoadWithOverviewMode(true);

			String result_string = sb.toString();
			binding.wvOtherHelps.loadDataWithBaseURL(null, HtmlHelper.replaceImageSizeInHtml(result_string), "text/html", "UTF-8", null);

			List<String> imgUrls = CommonUtils.getImgStr(detail.getRelated_help());
			if ( otherHelpsImages == null ) otherHelpsImages = new ArrayList<>();
			otherHelpsImages.clear();
			for ( String url : imgUrls ) {
				GoodsGalleryBean bean = new GoodsGalleryBean(false, url);
				otherHelpsImages.add(bean);
			}
			binding.wvOtherHelps.setWebViewClient(new DetailWebViewClient(4));
			binding.wvOtherHelps.addJavascriptInterface(new JsImageBridge(this), "imagelistner");
			binding.wvOtherHelps.setWebChromeClient(new WebChromeClient() {
				@Override
				public void onProgressChanged (WebView view, int newProgress) {
					if ( 100 == newProgress ) {
						invokeWebProgress(BiddingDetailActivity.this, view, 4);
					}
					super.onProgressChanged(view, newProgress);
				}
			});
		}
	}


	public class DetailWebViewClient extends WebViewClient {
		public int index;

		public DetailWebViewClient (int index) {
			this.index = index;
		}

		@Override
		public void onReceivedError (WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
		}

		@Override
		public boolean shouldOverrideUrlLoading (WebView view, String url) {
			return super.shouldOverrideUrlLoading(view, url);
		}

		@Override
		public void onPageFinished (WebView view, String url) {
			view.getSettings().setJavaScriptEnabled(true);
			super.onPageFinished(view, url);
		}

		@Override
		public void onPageStarted (WebView view, String url, Bitmap favicon) {
			view.getSettings().setJavaScriptEnabled(true);
			super.onPageStarted(view, url, favicon);
		}
	}

	/**
	 * 联系卖家
	 */
	public final void contactSeller (boolean isGoodsPageContact) {

		if ( CommonUtils.isClickEnable() && detail != null ) {
			boolean isShowService;
			String alias = isGoodsPageContact ? detail.getServer_is_show() : String.valueOf(PreferencesManger.getValue("server_is_show", String.class));
			if ( TextUtils.isEmpty(alias) ) {
				isShowService = false;
			} else {
				isShowService = alias.equals("1");

			}
			if ( !isShowService ) {
				CommonUtils.contactTheServices(BiddingDetailActivity.this, "1"
						, detail.getKf_tel(), detail != null ? detail.getSeller_id() : "", detail != null ? detail.getShop_name() : "");
			} else {
				toggleKefuPanel();
				GlobalRequest.startChat(detail.getShop_name(), "商品页", BiddingDetailActivity.this, new CallbackUtils.NormalCallback() {
					@Override
					public void onSuccess (int code, String msg) {
					}

					@Override
					public void onFailed (int code, String msg) {
					}
				}, detail.getGoods_id(), isGoodsPageContact ? detail.getSeller_id() : "");
			}
		}

	}


	public List<GoodsGalleryBean> promiseImages = null;

	public final void showSellerPromise () {

		if ( TextUtils.isEmpty(detail.getPromise()) ) {
			binding.llSellerPromise.setVisibility(View.GONE);
		}
		else {
			binding.llSellerPromise.setVisibility(View.VISIBLE);

			//卖家承诺
			String head = "<style type=\"text/css\"> *{font-size:" + ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_12)) + "px;}img{ width: 100%; height: auto; display: block; padding:0;margin:0;} p{padding:0;margin:0;} table{width: 100%} </style> ";

			StringBuffer sb = new StringBuffer();
			sb.append(head);
			sb.append(detail.getPromise());

			binding.wvSellerPromise.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
			WebSettings settings = binding.wvSellerPromise.getSettings();
			settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
			settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
			binding.wvSellerPromise.setLayerType(View.LAYER_TYPE_NONE, null);
			binding.wvSellerPromise.getSettings().setDomStorageEnabled(true);
			binding.wvSellerPromise.getSettings().setJavaScriptEnabled(true);
			binding.wvSellerPromise.getSettings().setBlockNetworkImage(false);
			// 取消滚动条
			binding.wvSellerPromise.setVerticalScrollBarEnabled(false);
			binding.wvSellerPromise.setHorizontalScrollBarEnabled(false);
			binding.wvSellerPromise.getSettings().setLoadWithOverviewMode(true);

			String result_string = sb.toString();
			binding.wvSellerPromise.loadDataWithBaseURL(null, HtmlHelper.replaceImageSizeInHtml(result_string), "text/html", "UTF-8", null);

			List<String> imgUrls = CommonUtils.getImgStr(detail.getPromise());
			if ( promiseImages == null ) promiseImages = new ArrayList<>();
			promiseImages.clear();
			for ( String url : imgUrls ) {
				GoodsGalleryBean bean = new GoodsGalleryBean(false, url);
				promiseImages.add(bean);
			}
			binding.wvSellerPromise.setWebViewClient(new DetailWebViewClient(3));
			binding.wvSellerPromise.addJavascriptInterface(new JsImageBridge(this), "imagelistner");
			binding.wvSellerPromise.setWebChromeClient(new WebChromeClient() {
				@Override
				public void onProgressChanged (WebView view, int newProgress) {
					if ( 100 == newProgress ) {
						invokeWebProgress(BiddingDetailActivity.this, view, 3);
					}
					super.onProgressChanged(view, newProgress);
				}
			});
		}
	}


	public int pageSize = 200;

	/***
	 * 计算出价的金额
	 */
	public final void adjustPrice (int code) {
		try {
			inputPrice = TextUtils.isEmpty(binding.etNumPrice.getText().toString()) ? 0 : Double.parseDouble(binding.etNumPrice.getText().toString());
			inputCount = TextUtils.isEmpty(binding.etNumCountPart.getText().toString()) ? 0 : Double.parseDouble(binding.etNumCountPart.getText().toString());
		} catch (Exception e) {
			e.printStackTrace();

		}
		switch (code) {
			case 0://参与拍卖默认当前价为可输入金额
				if ( !hasBid ) {
					currentPrice2 = basePrice;
					binding.etNumPrice.setText(formatCurrentBid());
					binding.tvBiddingIngCountCurrentPrice.setText(new SpanBuilder().appendColor("当前价", Color.parseColor("#333333")).appendColor(AmountUtils.formatAmount(detail.getActivity_price()), Color.parseColor("#f71111")).appendColor("/" + detail.getUnit(), Color.parseColor("#333333")).build());

				} else {
					currentPrice2 = basePrice;
					binding.etNumPrice.setText(formatCurrentBid());
				}
				break;
			case 1://降价

				if ( TextUtils.isEmpty(binding.etNumPrice.getText().toString()) ) {
					binding.etNumPrice.setText(formatCurrentBid());
				}

				if ( isIncrease ) {//加价时点击减号按钮
					if ( CommonUtils.isGreaterThan(inputPrice, basePrice) ) {
						currentPrice2 = CommonUtils.doubleSub(currentPrice2, priceStep);//减去加价幅度即是下次可以出的价格
						binding.etNumPrice.setText(formatCurrentBid());
					} else {

						refreshPriceDisplay();
						return;
					}
				} else {//降价时点击减号按钮
					if ( !hasBid ) {//未出价
						if ( CommonUtils.isGreaterThan(inputPrice, priceStep) ) {//未出价之前，出价不能比当前降价幅度还低

							currentPrice2 = CommonUtils.doubleSub(currentPrice2, priceStep);
							binding.etNumPrice.setText(formatCurrentBid());
						} else {
							ToastUtils.show("出价不能比降价幅度还低哦~");
							binding.etNumPrice.setText(formatCurrentBid());
							refreshPriceDisplay();
							return;
						}
					} else {//已出价，点更新竞拍价 由于减是不能比上次出价低
						if ( CommonUtils.isLessThan(inputPrice, lastPrice) ) {
							ToastUtils.show(String.format("起拍价是¥%s", lastPrice));
							binding.etNumPrice.setText(formatCurrentBid());
							refreshPriceDisplay();
							return;
						} else {
							currentPrice2 = CommonUtils.doubleSub(currentPrice2, priceStep);//减去加价幅度即是下次可以出的价格
							binding.etNumPrice.setText(formatCurrentBid());
						}
					}
				}
				break;
			case 2://加价

				if ( TextUtils.isEmpty(binding.etNumPrice.getText().toString()) ) {
					binding.etNumPrice.setText(formatCurrentBid());
				}

				if ( isIncrease ) {//加价时点击加号按钮
					if ( CommonUtils.isGreaterThan(priceStep, 0.0) && CommonUtils.isGreaterThan(CommonUtils.mod(CommonUtils.doubleSub(Double.valueOf(inputPrice), Double.valueOf(basePrice)), priceStep), 0.0) ) {
						ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");
						binding.etNumPrice.setText(formatCurrentBid());
						refreshPriceDisplay();
						return;
					}
					if ( CommonUtils.isGreaterThan(highestBid, 0.0) && !CommonUtils.isLessThan(inputPrice, highestBid) ) {
						refreshPriceDisplay();
						return;
					} else {
						currentPrice2 = CommonUtils.doubleAdd(currentPrice2, priceStep);//加上加价幅度即是下次可以出的价格
						binding.etNumPrice.setText(formatCurrentBid());
					}
				} else {//降价时点击加号按钮
					if ( !hasBid ) {
						if ( CommonUtils.isGreaterThan(priceStep, 0.0) && CommonUtils.isGreaterThan(CommonUtils.mod(CommonUtils.doubleSub(Double.valueOf(basePrice), Double.valueOf(inputPrice)), priceStep), 0.0) ) {
							ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");
							binding.etNumPrice.setText(formatCurrentBid());
							refreshPriceDisplay();
							return;
						}

						if ( CommonUtils.isLessThan(inputPrice, basePrice) ) {//最多比起拍价高
							currentPrice2 = CommonUtils.doubleAdd(currentPrice2, priceStep);
							binding.etNumPrice.setText(formatCurrentBid());
						} else {
							refreshPriceDisplay();
							return;
						}
					} else {
						currentPrice2 = CommonUtils.doubleAdd(currentPrice2, priceStep);
						binding.etNumPrice.setText(formatCurrentBid());
					}
				}
				break;
			case 3:
				if ( TextUtils.isEmpty(binding.etNumPrice.getText().toString()) ) {
					binding.etNumPrice.setText(formatCurrentBid());
					refreshPriceDisplay();
					return;
				}

				if ( isIncrease ) {//加价时点击键盘更新竞拍价

					if ( CommonUtils.isGreaterThan(priceStep, 0.0) && CommonUtils.isGreaterThan(CommonUtils.mod(CommonUtils.doubleSub(Double.valueOf(inputPrice), Double.valueOf(basePrice)), priceStep), 0.0) ) {
						ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");
						binding.etNumPrice.setText(formatCurrentBid());
						refreshPriceDisplay();
						return;
					} else if ( CommonUtils.isLessThan(inputPrice, basePrice) ) {
						ToastUtils.show(String.format("最低出价是%s", basePrice));
						binding.etNumPrice.setText(formatCurrentBid());
						refreshPriceDisplay();
						return;
					} else if ( CommonUtils.isGreaterThan(highestBid, 0.0) && CommonUtils.isGreaterThan(inputPrice, highestBid) ) {
						ToastUtils.show("该商品最高竞拍价为" + AmountUtils.formatAmount(detail.getLimit_number()));
						binding.etNumPrice.setText(formatCurrentBid());
						refreshPriceDisplay();
						return;
					}

					currentPrice2 = inputPrice;
					binding.etNumPrice.setText(formatCurrentBid());

				} else {//降价时点击键盘更新竞拍价
					if ( !hasBid ) {//如果当前没有出价，那么降价 拍卖价要小于起拍价
						if ( CommonUtils.isGreaterThan(priceStep, 0.0) && CommonUtils.isGreaterThan(CommonUtils.mod(CommonUtils.doubleSub(Double.valueOf(basePrice), Double.valueOf(inputPrice)), priceStep), 0.0) ) {
							ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");
							binding.etNumPrice.setText(formatCurrentBid());
							refreshPriceDisplay();
							return;
						} else if ( CommonUtils.isLessThan(inputPrice, priceStep) ) {
							ToastUtils.show("出价不能比降价幅度还低哦~");//那么最低出价在降价幅度情况下出
							binding.etNumPrice.setText(formatCurrentBid());
							updateBidButtonsState();
							return;
						} else if ( CommonUtils.isGreaterThan(inputPrice, basePrice) ) {
							ToastUtils.show(String.format("起拍价是¥%s", basePrice));
							binding.etNumPrice.setText(formatCurrentBid());
							refreshPriceDisplay();
							return;
						}
					} else {//所有出价操作拍卖价最低是起拍价

						if ( CommonUtils.isLessThan(inputPrice, lastPrice) ) {
							ToastUtils.show(String.format("起拍价是¥%s", lastPrice));
							binding.etNumPrice.setText(formatCurrentBid());
							updateBidButtonsState();
							return;
						}
					}
					currentPrice2 = inputPrice;
					binding.etNumPrice.setText(formatCurrentBid());
				}

				break;
			default:
				break;
		}
		refreshPriceDisplay();

	}

	public void reportBuried (int type) {
		trackBuriedPoint(type, "");
	}

}
