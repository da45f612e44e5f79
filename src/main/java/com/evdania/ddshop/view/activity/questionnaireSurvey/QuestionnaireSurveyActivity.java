/*
 * Loads a questionnaire from the server by its act id, works out which questions and answer
 * options are visible from the answers chosen so far, and shows it either as one scrolling form or
 * as a set of pages. The chosen answers live in one shared list of "topic加tip" keys; each answer
 * change from a fragment goes through the listener, updates that list and reruns
 * updateQuestionState, which sets each item's checked flag, visibility and display number. The
 * first state pass runs in onSuccess before any fragment exists, so the fragment gets its data
 * through arguments; later passes reach the paged fragment through setData and both fragments
 * through event-bus posts. Submitting sends the params with their checked flags and opens the
 * success screen.
 */
package com.evdania.ddshop.view.activity.questionnaireSurvey;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.evdania.ddshop.bean.QuestionnaireSurveyBean;
import com.evdania.ddshop.bean.QuestionnaireSurveyPageBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.questionnaireSurvey.QuestionnaireSurveyAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.FrameBindingBase;
import unnamed.LayoutIds;
import unnamed.QuestionnaireSurveyFragment;
import unnamed.QuestionnaireSurveyPageFragment;

//问卷调查
public class QuestionnaireSurveyActivity extends BaseBindingActivity {
	public FragmentManager fragmentManager;
	public FragmentTransaction fragmentTransaction;
	public QuestionnaireSurveyFragment mobileFragment;
	public QuestionnaireSurveyPageFragment questionFragment;
	public String act;
	public QuestionnaireSurveyBean survey;
	public FrameBindingBase surveyBinding;
	/**
	 * Each entry is a question's topic_act and an answer's tip_act joined by "加", for example
	 * "t1加a"; every visibility rule in this class is checked against these keys.
	 */
	public List<String> selectedAnswers = new ArrayList<>();
	public QuestionnaireSurveyAdapter.AddressChangeListener listener;
	/**
	 * Filled only by buildPages; it is replaced with a new list on each call rather than cleared.
	 */
	public List<QuestionnaireSurveyPageBean> pages = new ArrayList<>();
	/**
	 * Count of pages that hold at least one visible question, not of all built pages.
	 */
	public int totalPageNumber = 0;

	@Override
	public void initIntentData() {
		surveyBinding = (FrameBindingBase) binding;
		act = getIntentParam("act");
		// Shared by both fragment types, so either layout drives the same selection list and
		// recalculation.
		listener = new QuestionnaireSurveyAdapter.AddressChangeListener() {
			@Override
			public void onSubmitRequested(int showPage) {
				survey.getParams();
				// The submit request goes out only when showPage is 1; any other value does
				// nothing here.
				if (1 == showPage) {
					submitSurvey();
				}
			}

			@Override
			public void onAnswerSelected(int type, String checked, String topicAct, String tipAct) {
				updateSelectedAnswers(type, checked, topicAct, tipAct);
				LiveEventBus.get("refresh_question_clear_focus").post("");
				Log.d(instanceTag, "onSelectedQuestionOptions: " + selectedAnswers);
				// Passing false keeps defaults from being added again, so only the user's current
				// keys decide checked flags and visibility.
				updateQuestionState(false);
			}
		};
		loadSurvey();
		// Any post of this event, including the ones in updateQuestionState, moves focus to the
		// content view and hides the soft keyboard.
		LiveEventBus.get("refresh_question_clear_focus", String.class).observe(this, o -> {
			surveyBinding.content.requestFocus();
			CommonUtils.hideSoftInput(activity, surveyBinding.content);
		});
	}

	@Override
	public int getLayoutId() {
		return LayoutIds.activity_questionnaire_survey;
	}

	public final void loadSurvey() {
		// With no act there is nothing to ask for, so survey stays null and no fragment is ever
		// shown.
		if (TextUtils.isEmpty(act)) {
			return;
		}
		HashMap<String, String> map = new HashMap<>();
		map.put("act", act);
		map.put("source", "2");
		OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/pub_question/answer", this, map,
				new DialogCallback<ResponseBean<QuestionnaireSurveyBean>>(this) {
					// 加载完成后显示对应的Fragment
					@Override
					public void onFinish() {
						// onFinish runs after onSuccess, so by now survey has its state and pages
						// built; it stays null if the request failed or returned no data, and then
						// nothing is shown.
						super.onFinish();
						if (survey != null) {
							showFragment(needsPagination(survey));
						}
					}

					@Override
					public void onSuccess(Response<ResponseBean<QuestionnaireSurveyBean>> response) {
						if (response.body().getData() != null) {
							survey = response.body().getData();
							updateQuestionState(true);
						}
					}
				});
	}

	/**
	 * Returns whether one relation condition holds for the current selection, built from keys for
	 * each listed tip. Example: topic "t1", tips a and b, only "t1加a" selected: show_mode 2 with
	 * check 2 gives true (b is missing); show_mode 2 with other check gives false (not all
	 * chosen); other show_mode with check 2 gives false (a is chosen); other show_mode with other
	 * check gives true (a is chosen).
	 */
	public final boolean checkRelationTopic(QuestionnaireSurveyBean.RelationTopicDetailsBean detail) {
		if (detail == null) {
			return false;
		}
		List<String> showList = new ArrayList<>();
		List<String> tipList = detail.getTip_act();
		for (String tip : tipList) {
			showList.add(detail.getTopic_act() + "加" + tip);
		}
		if ("2".equals(detail.getShow_mode())) {
			if ("2".equals(detail.getCheck())) {
				// If the topic has no answer yet the condition fails; if it has one, the condition
				// holds only when at least one listed tip is not chosen, and when all are chosen
				// control reaches the final return false.
				if (hasMatchingTopic(detail)) {
					List<Boolean> booleans = getTopicMatches(showList);
					for (Boolean b : booleans) {
						if (!b) {
							return true;
						}
					}
				} else {
					return false;
				}
			} else { // 全部选中
				for (String key : showList) {
					if (!selectedAnswers.contains(key)) {
						return false;
					}
				}
				return true;
			}
		} else {
			if ("2".equals(detail.getCheck())) {
				// Holds only when the topic has some answer and none of the listed tips is among
				// them.
				if (hasMatchingTopic(detail)) {
					List<Boolean> booleans = getTopicMatches(showList);
					for (Boolean b : booleans) {
						if (b) {
							return false;
						}
					}
				} else {
					return false;
				}
				return true;
			} else {
				for (String key : showList) {
					if (selectedAnswers.contains(key)) {
						return true;
					}
				}

				return false;
			}
		}
		return false;
	}

	/**
	 * Returns one flag per key, in the same order as showList, telling whether that key is
	 * currently selected.
	 */
	public final List<Boolean> getTopicMatches(List<String> showList) {
		List<Boolean> booleans = new ArrayList<>();
		for (String key : showList) {
			if (selectedAnswers.contains(key)) {
				booleans.add(true);
			} else {
				booleans.add(false);
			}
		}
		return booleans;
	}

	/**
	 * Prefix test only: any selected key that starts with the topic_act followed by "加" counts as
	 * the topic having an answer.
	 */
	public final boolean hasMatchingTopic(QuestionnaireSurveyBean.RelationTopicDetailsBean detail) {
		boolean hashTopicAct = false;
		for (String key : selectedAnswers) {
			if (key.startsWith(detail.getTopic_act() + "加")) {
				hashTopicAct = true;
				break;
			}
		}
		if (!hashTopicAct) {
			return false;
		}
		return true;
	}

	/**
	 * A true result means the whole survey goes to QuestionnaireSurveyFragment as one list; false
	 * means it is split into pages. It returns false when is_one_page is "1" or when any param's
	 * getType() is 3, and true otherwise, including when there are no params.
	 */
	public final boolean needsPagination(QuestionnaireSurveyBean survey) {
		if ("1".equals(this.survey.getIs_one_page())) {
			return false;
		}
		if (survey.getParams() != null && survey.getParams().size() > 0) {
			// 存在类型为3的参数时, 需要使用 QuestionnaireSurveyPageFragment
			for (QuestionnaireSurveyBean.QuestionnaireSurveyParamBean param : survey.getParams()) {
				if (3 == param.getType()) {
					return false; // 需要使用 QuestionnaireSurveyPageFragment
				}
			}
		}
		return true; // 使用 QuestionnaireSurveyFragment
	}

	/**
	 * Two layouts. With is_one_page "1", each non-3 item becomes its own page and a type-3 item
	 * with an image fills in the background of pages already built that have none. Otherwise items
	 * collect until a type-3 item closes them into a page with that item's image; items after the
	 * last type-3 item are put in no page. Example: A, B, C(3), D, E(3) gives pages [A, B] with
	 * C's image and [D] with E's image.
	 */
	public final void buildPages() {
		pages = new ArrayList<>();
		if (survey.getParams() != null && survey.getParams().size() > 0) {
			List<QuestionnaireSurveyBean.QuestionnaireSurveyParamBean> pageList = new ArrayList<>();
			if ("1".equals(survey.getIs_one_page())) {
				for (int k = 0; k < survey.getParams().size(); k++) {
					if (3 == survey.getParams().get(k).getItemType()) {
						if (!TextUtils.isEmpty(survey.getParams().get(k).getMobile_bg_img())) {
							for (int i = 0; i < pages.size(); i++) {
								// 检查背景图片是否已经设置
								if (TextUtils.isEmpty(pages.get(i).getBackgroundImage())) {
									pages.get(i).setBackgroundImage(survey.getParams().get(k).getMobile_bg_img());
								}
							}
						}
					} else {
						pageList.add(survey.getParams().get(k));
						QuestionnaireSurveyPageBean page = new QuestionnaireSurveyPageBean();
						page.setPageList(pageList);
						page.setBg_color(survey.getBg_color());
						pages.add(page);
						pageList = new ArrayList<>();
					}
				}
			} else {
				for (int j = 0; j < survey.getParams().size(); j++) {
					if (3 != survey.getParams().get(j).getItemType()) {
						pageList.add(survey.getParams().get(j));
					} else {
						QuestionnaireSurveyPageBean page = new QuestionnaireSurveyPageBean();
						page.setPageList(pageList); //不包括类型为3的参数
						page.setBg_color(survey.getBg_color());
						page.setBackgroundImage(survey.getParams().get(j).getMobile_bg_img()); // 设置背景图片
						pages.add(page);
						pageList = new ArrayList<>();
					}
				}
			}
		}

		// Numbers visible questions across all pages and visible pages separately. Example: page 1
		// with A shown and B hidden, page 2 with C hidden, page 3 with D shown: A gets 1, D gets
		// 2, pages 1 and 3 get 1 and 2, page 2 is marked hidden, and totalPageNumber is 2.
		if (pages != null && pages.size() > 0) {
			totalPageNumber = 0;
			int pageIndex = 1;  //实际显示的索引
			int globalShowIndex = 1;  // 用于内部参数的全局索引
			for (int i = 0; i < pages.size(); i++) {
				boolean showPage = false;
				if (pages.get(i).getPageList() != null &&
						pages.get(i).getPageList().size() > 0) {
					for (int j = 0; j < pages.get(i).getPageList().size(); j++) {
						if (pages.get(i).getPageList().get(j).isShowParamBean()) {
							pages.get(i).getPageList().get(j).setShowIndex(globalShowIndex);
							showPage = true;
							globalShowIndex++;  //增量全球指数的可见参数bean
						}
					}
				}
				pages.get(i).setShowPage(showPage);
				if (showPage) {
					totalPageNumber++;  // 增加总数可见的
					pages.get(i).setShowIndex(pageIndex);
					pageIndex++;
				}
			}
		}

	}


	/**
	 * Recomputes every param in order: checked flags and option visibility for types 1 and 2,
	 * default checks for type 5 on first load, type 3 always hidden, and question visibility for
	 * the rest. It returns early without posting any events when there are no params.
	 */
	public final void updateQuestionState(boolean isFirstLoad) {
		if (survey.getParams() != null && survey.getParams().size() > 0) {
			for (int i = 0; i < survey.getParams().size(); i++) {
				QuestionnaireSurveyBean.RelationTopicBean topicBean = survey.getParams().get(i).getRelation_topic();
				switch (survey.getParams().get(i).getItemType()) {
					case 1:
					case 2:
						// This is a starting value; updateParamVisibility below may hide the
						// question again.
						survey.getParams().get(i).setShowParamBean(true);
						if (survey.getParams().get(i).getAnswer() != null && survey.getParams().get(i).getAnswer().size() > 0) {
							for (int j = 0; j < survey.getParams().get(i).getAnswer().size(); j++) {
								QuestionnaireSurveyBean.QuestionAnswer answer = survey.getParams().get(i).getAnswer().get(j);
								String topicString = survey.getParams().get(i).getTopic_act() + "加" + answer.getTip_act();
								// On first load, defaults are added to the shared keys before the
								// check, so a default answer is both checked and counted when
								// later rules are evaluated.
								if (isFirstLoad && "1".equals(answer.getIs_default())) {
									selectedAnswers.add(topicString);
								}
								if (selectedAnswers.size() > 0 && selectedAnswers.contains(topicString)) {
									survey.getParams().get(i).getAnswer().get(j).setIs_checked("1");
								} else {
									survey.getParams().get(i).getAnswer().get(j).setIs_checked("0");
								}
								updateAnswerVisibility(i, j, answer.getRelation_option());
							}
						}
						updateParamVisibility(i, topicBean);
						break;
					case 5:
						// Type-5 defaults are marked checked, but unlike types 1 and 2 they are
						// not added to selectedAnswers, so they take no part in relation rules.
						if (isFirstLoad) {
							if (survey.getParams().get(i).getAnswer() != null && survey.getParams().get(i).getAnswer().size() > 0) {
								for (int j = 0; j < survey.getParams().get(i).getAnswer().size(); j++) {
									if ("1".equals(survey.getParams().get(i).getAnswer().get(j).getIs_default())) {
										survey.getParams().get(i).getAnswer().get(j).setIs_checked("1");
									}
								}
							}
						}
						updateParamVisibility(i, topicBean);
						break;
					case 3:
						survey.getParams().get(i).setShowParamBean(false);
						break;
					default:
						updateParamVisibility(i, topicBean);
						break;
				}
			}

			// Single-list numbering runs straight over params, skipping hidden ones; the paged
			// layout is rebuilt and numbered in buildPages instead.
			if (needsPagination(survey)) {
				int showIndex = 1;
				for (int i = 0; i < survey.getParams().size(); i++) {
					if (survey.getParams().get(i).isShowParamBean()) {
						survey.getParams().get(i).setShowIndex(showIndex);
						showIndex++;
					}
				}
			} else {
				buildPages();
			}

			// Null during the first pass from onSuccess, which runs before showFragment creates
			// this fragment.
			if (questionFragment != null) {
				questionFragment.setData(pages, totalPageNumber);
			}

			LiveEventBus.get("refresh_question_clear_focus").post("");
			LiveEventBus.get("refresh_question_data").post("");

		}
	}

	/**
	 * With nothing selected, an option that has a relation condition is hidden and one without is
	 * shown. With a selection, mode "1" shows it only if every condition holds; any other mode
	 * shows it if one holds.
	 */
	public final void updateAnswerVisibility(int index, int j, QuestionnaireSurveyBean.RelationOptions relation_option) {
		if (selectedAnswers.size() == 0) {
			if (relation_option != null &&
					relation_option.getRelation_option_detail() != null &&
					relation_option.getRelation_option_detail().size() > 0 &&
					!TextUtils.isEmpty(relation_option.getRelation_option_detail().get(0).getTopic_act())) {
				survey.getParams().get(index).getAnswer().get(j).setAnswerIsShow(false);
			} else {
				survey.getParams().get(index).getAnswer().get(j).setAnswerIsShow(true);
			}
		} else {  // 有上次勾选
			if (relation_option != null &&
					relation_option.getRelation_option_detail() != null &&
					relation_option.getRelation_option_detail().size() > 0 &&
					!TextUtils.isEmpty(relation_option.getRelation_option_detail().get(0).getTopic_act())) {
				List<Boolean> options = new ArrayList<>();
				for (QuestionnaireSurveyBean.RelationTopicDetailsBean detail : relation_option.getRelation_option_detail()) {
					boolean optionAnswer = checkRelationTopic(detail);
					options.add(optionAnswer);
				}
				Log.d(instanceTag, "setRelationOptionData:options " + options);
				switch (relation_option.getRelation_option_mode()) {
					case "1":   //全部匹配
						boolean allMatch = true;
						for (boolean option : options) {
							if (!option) {
								allMatch = false;
								break;
							}
						}
						survey.getParams().get(index).getAnswer().get(j).setAnswerIsShow(allMatch);
						break;
					case "2":   //任一匹配
					default:
						boolean hasMatch = false;
						for (boolean option : options) {
							if (option) {
								hasMatch = true;
								// The first true condition shows the option and returns; each
								// false one before it leaves it hidden.
								survey.getParams().get(index).getAnswer().get(j).setAnswerIsShow(hasMatch);
								return;
							}
							survey.getParams().get(index).getAnswer().get(j).setAnswerIsShow(false);
						}
						break;
				}
			} else {
				survey.getParams().get(index).getAnswer().get(j).setAnswerIsShow(true);
			}
		}
	}

	/**
	 * Same rules as updateAnswerVisibility but for the whole question: it is hidden at first if it
	 * has a relation condition, and later shown when all conditions (mode "1") or any condition
	 * (other modes) hold.
	 */
	public final void updateParamVisibility(int index,
	                                   QuestionnaireSurveyBean.RelationTopicBean relation_topic) {
		if (selectedAnswers.size() == 0) {  // 无上次勾选
			if (relation_topic != null &&
					relation_topic.getRelation_topic_detail() != null &&
					relation_topic.getRelation_topic_detail().size() > 0 &&
					!TextUtils.isEmpty(relation_topic.getRelation_topic_detail().get(0).getTopic_act())) {
				survey.getParams().get(index).setShowParamBean(false);
			} else {
				survey.getParams().get(index).setShowParamBean(true);
			}
		} else {  // 有上次勾选
			if (relation_topic != null &&
					relation_topic.getRelation_topic_detail() != null &&
					relation_topic.getRelation_topic_detail().size() > 0 &&
					!TextUtils.isEmpty(relation_topic.getRelation_topic_detail().get(0).getTopic_act())) {
				List<Boolean> topics = new ArrayList<>();
				for (QuestionnaireSurveyBean.RelationTopicDetailsBean detail : relation_topic.getRelation_topic_detail()) {
					boolean topicAnswer = checkRelationTopic(detail);
					topics.add(topicAnswer);
				}
				Log.d(instanceTag, "setRelationOptionData:topic " + topics);
				switch (relation_topic.getRelation_topic_mode()) {
					case "1": // 全部匹配
						boolean allMatch = true;
						for (boolean topic : topics) {
							if (!topic) {
								allMatch = false;
								break;
							}
						}
						survey.getParams().get(index).setShowParamBean(allMatch);
						break;
					case "2":   // 任一匹配
					default:
						boolean hasMatch = false;
						for (boolean topic : topics) {
							if (topic) {
								hasMatch = true;
								survey.getParams().get(index).setShowParamBean(hasMatch);
								return;
							}
							survey.getParams().get(index).setShowParamBean(false);
						}
						break;
				}
			} else {
				survey.getParams().get(index).setShowParamBean(true);
			}
		}
	}

	/**
	 * Type 1 keeps one key per topic: an old key for the same topic is replaced in place. Example:
	 * ["t1加a", "t2加x"] with t1 and b gives ["t1加b", "t2加x"]. Other types toggle: an absent key is
	 * added and a present key is removed only when checked is "0".
	 */
	public final void updateSelectedAnswers(int type, String checked, String topicAct, String tipAct) {
		String s = topicAct + "加" + tipAct;
		if (1 == type) {
			if (selectedAnswers.size() > 0) {
				for (int i = 0; i < selectedAnswers.size(); i++) {
					if (selectedAnswers.get(i).startsWith(topicAct + "加")) {
						selectedAnswers.set(i, s);
					} else {
						if (!selectedAnswers.contains(s)) {
							selectedAnswers.add(s);
						}
					}
				}
			} else {
				selectedAnswers.add(s);
			}
		} else {
			if (selectedAnswers.size() <= 0) {
				selectedAnswers.add(s);
			} else {
				if (!selectedAnswers.contains(s)) {
					selectedAnswers.add(s);
				} else {
					if ("0".equals(checked)) {
						selectedAnswers.remove(s);
					}
				}
			}
		}
	}

	/**
	 * true adds QuestionnaireSurveyFragment with the whole survey; false adds the paged fragment
	 * with the pages, their count and the survey name. Both are added on top of
	 * android.R.id.content.
	 */
	public final void showFragment(boolean flag) {
		fragmentManager = getSupportFragmentManager();
		fragmentTransaction = fragmentManager.beginTransaction();
		if (!flag) {
			questionFragment = new QuestionnaireSurveyPageFragment();
			Bundle bundle = new Bundle();
			bundle.putString("title", survey.getName());
			bundle.putInt("showTotalPageNumber", totalPageNumber);
			bundle.putSerializable("bean", (Serializable) pages);
			questionFragment.setArguments(bundle);
			if (listener != null) {
				questionFragment.setItemListener(listener);
			}
			fragmentTransaction.add(android.R.id.content, questionFragment);
		} else {
			mobileFragment = new QuestionnaireSurveyFragment();
			Bundle bundle = new Bundle();
			bundle.putSerializable("bean", survey);
			mobileFragment.setArguments(bundle);
			fragmentTransaction.add(android.R.id.content, mobileFragment);
			if (listener != null) {
				mobileFragment.setListener(listener);
			}
		}
		fragmentTransaction.commit();
	}

	public final void submitSurvey() {
		HashMap<String, String> map = new HashMap<>();
		map.put("act", survey.getAct());
		// The params carry the is_checked flags set by updateQuestionState, so the server gets the
		// answers through those flags rather than through selectedAnswers.
		map.put("params", JSON.toJSONString(survey.getParams()).toString());
		OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/pub_question/store", this, map,
				new DialogCallback<BaseMessageBean>(this) {
					@Override
					public void onSuccess(Response<BaseMessageBean> response) {
						QuestionnaireSurveyActivity.this.startActivity(new Intent(QuestionnaireSurveyActivity.this,
								QuestionnaireSurveySuccessActivity.class));
						// Finishing here means the back button from the success screen does not
						// come back to the filled-in form.
						QuestionnaireSurveyActivity.this.finish();
					}
				});
	}

}
