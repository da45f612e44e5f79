/*
 * Robolectric tests of the questionnaire screen and the rewards list, run against ServerRule's
 * fake server. Each test signs in as u1, opens QuestionnaireSurveyActivity with the extra act set
 * to Q2026, and waits for questionFragment and its view before touching anything. The tests read
 * and edit the server's JSON state directly: its rewards section holds the questionnaires and each
 * user's answers, so a test can record an earlier answer, or empty a questionnaire, before the
 * activity is built. The first test follows the whole path, from a refused empty submit to the
 * stored answer and the reward that then shows in MyRewardActivity.
 */
package com.evdania.ddshop.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.MyRewardBean;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.mine.MyRewardActivity;
import com.evdania.ddshop.view.activity.questionnaireSurvey.QuestionnaireSurveyActivity;
import com.evdania.ddshop.view.activity.questionnaireSurvey.QuestionnaireSurveySuccessActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ViewIds;

/** A questionnaire is answered once, its required question first; the reward shows in my prizes. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signIn() {
        PreferencesManger.saveToken(server.server.state.login("u1"));
    }

    @Test
    public void answeringTheSurveyStoresItAndOpensTheSuccessPage() {
        // The act value picks the questionnaire, and the same id keys the stored answers read back
        // below.
        Intent intent = new Intent().putExtra("act", "Q2026");
        QuestionnaireSurveyActivity survey = Robolectric.buildActivity(QuestionnaireSurveyActivity.class, intent).setup().get();
        // questionFragment is assigned only after the questionnaire loads, so both the field and
        // its view must be checked.
        ServerRule.idleUntil(() -> survey.questionFragment != null && survey.questionFragment.getView() != null);
        View page = survey.questionFragment.getView();
        assertEquals("种植需求调查", page.<TextView>findViewById(ViewIds.title_title).getText().toString());
        // With no option chosen, the submit must not reach the server, so the count of store
        // requests stays 0.
        page.findViewById(ViewIds.stv_submit).performClick();
        ServerRule.settle();
        assertEquals(0, server.server.state.count("POST /api/app/v3/pub_question/store"));

        // The option list is found through an answer text view, whose grandparent is cast to the
        // RecyclerView.
        RecyclerView options = (RecyclerView) page.findViewById(ViewIds.tv_question_answer).getParent().getParent();
        options.findViewHolderForAdapterPosition(0).itemView.performClick();
        ServerRule.settle();
        // a single-choice question keeps only the last option tapped
        options = (RecyclerView) page.findViewById(ViewIds.tv_question_answer).getParent().getParent();
        // The list is looked up again after the tap settles, then laid out at a full-screen size
        // so that a view holder exists for position 1 before it is tapped.
        options.layout(0, 0, 1080, 1920);
        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        page.findViewById(ViewIds.stv_submit).performClick();
        // Polls until the screen finishes after a successful store, instead of waiting a fixed
        // time.
        ServerRule.idleUntil(() -> survey.isFinishing());
        assertEquals(QuestionnaireSurveySuccessActivity.class.getName(), shadowOf(survey).getNextStartedActivity().getComponent().getClassName());
        JsonObject user = server.server.state.section("rewards").getAsJsonObject("users").getAsJsonObject("u1");
        // The answers are kept as a JSON string under the questionnaire id, so they are parsed
        // again; element 0 is the first question, and its answer array holds an is_checked flag
        // per option, so tapping 0 and then 1 leaves "0" and "1".
        JsonArray answers = JsonParser.parseString(user.getAsJsonObject("answers").get("Q2026").getAsString())
                .getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("answer");
        assertEquals("0", answers.get(0).getAsJsonObject().get("is_checked").getAsString());
        assertEquals("1", answers.get(1).getAsJsonObject().get("is_checked").getAsString());

        // A separate activity reads the same server state, so the reward for the stored answer
        // appears as its single entry.
        MyRewardActivity rewards = Robolectric.buildActivity(MyRewardActivity.class).setup().get();
        ServerRule.idleUntil(() -> rewards.adapter.getData().size() == 1);
        assertEquals("问卷奖励10积分", ((MyRewardBean.DataBean) rewards.adapter.getData().get(0)).getInfo());
    }

    @Test
    public void aSurveyIsAnsweredOnce() {
        // Gives u1 an answer entry for Q2026 before the activity is built, stored as a JSON string
        // in the same form the store writes, so the submit below is refused.
        server.server.state.section("rewards").getAsJsonObject("users").getAsJsonObject("u1").add("answers", JsonParser.parseString("{\"Q2026\": \"[]\"}"));
        QuestionnaireSurveyActivity survey = Robolectric.buildActivity(QuestionnaireSurveyActivity.class, new Intent().putExtra("act", "Q2026")).setup().get();
        ServerRule.idleUntil(() -> survey.questionFragment != null && survey.questionFragment.getView() != null);
        View page = survey.questionFragment.getView();
        RecyclerView options = (RecyclerView) page.findViewById(ViewIds.tv_question_answer).getParent().getParent();
        options.findViewHolderForAdapterPosition(0).itemView.performClick();
        page.findViewById(ViewIds.stv_submit).performClick();
        // The refusal comes as a toast, and the screen stays open.
        ServerRule.idleUntil(() -> "您已提交过该问卷".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(survey.isFinishing());
    }

    @Test
    public void aOnePageSurveyWithoutQuestionsOpens() {
        // Replaces the first questionnaire's params with an empty array; the page must still load
        // and show its title.
        server.server.state.section("rewards").getAsJsonArray("questionnaires").get(0).getAsJsonObject().add("params", new JsonArray());
        QuestionnaireSurveyActivity survey = Robolectric.buildActivity(QuestionnaireSurveyActivity.class, new Intent().putExtra("act", "Q2026")).setup().get();
        ServerRule.idleUntil(() -> survey.questionFragment != null && survey.questionFragment.getView() != null);
        assertEquals("种植需求调查", survey.questionFragment.getView().<TextView>findViewById(ViewIds.title_title).getText().toString());
    }
}
