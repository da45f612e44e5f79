/*
 * Robolectric tests of the address list and the address form, run against a ServerRule fake server
 * with user u1 logged in. Each test drives the screens by clicking views and starts the next
 * activity by hand from nextStarted. It then waits with idleUntil until the server's addresses
 * list or the screen shows the outcome. The tests cover saving an address parsed from pasted text,
 * changing the default, deleting, editing with the region picker, and filling the form from a map
 * search result returned as an activity result. They also check the refusal toasts for reading an
 * address from a photo or a recording.
 */
package com.evdania.ddshop.account;

import static com.evdania.ddshop.testing.ScreenSteps.nextStarted;
import static com.evdania.ddshop.testing.ScreenSteps.pickRegion;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.dialog.VoiceIdentifyDialog;
import com.evdania.ddshop.testing.ServerRule;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.evdania.ddshop.view.activity.mine.address.AddressEditActivity;
import com.evdania.ddshop.view.activity.mine.address.AddressMapLocationActivity;
import com.evdania.ddshop.view.activity.mine.address.AddressListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.DialogViewIds;
import unnamed.ViewIds;

/** The address list, and a new address filled in by recognising pasted text or picked on the map, stored by the server. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    /**
     * Each test starts from the server's seed state, in which u1's list shows two addresses.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void aRecognisedAddressIsSavedAndListed() {
        server.logIn("u1");
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(ViewIds.rv_data);
        // Waits for the list request, with two rows before anything is added.
        ServerRule.idleUntil(() -> rows.getAdapter().getItemCount() == 2);

        list.findViewById(ViewIds.btn_new_address).performClick();
        Intent intent = nextStarted(list);
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class, intent).setup().get();
        // Name, phone and full address go in one comma-separated line for the parse button to
        // split.
        edit.binding.etParseAddressContent.setText("赵六，13912345678，浙江省杭州市西湖区文三路1号");
        edit.binding.tvParseAddress.performClick();
        ServerRule.idleUntil(() -> "赵六".equals(edit.binding.etName.getText().toString()));
        // The parser fills province, city and district into one space-separated label.
        assertEquals("浙江省 杭州市 西湖区", edit.binding.tvProvince.getText().toString());
        edit.binding.btnNewAddress.performClick();

        JsonArray addresses = server.server.state.list("account", "addresses");
        // A third stored entry means the save request reached the server.
        ServerRule.idleUntil(() -> addresses.size() == 3);
        JsonObject added = addresses.get(2).getAsJsonObject();
        assertEquals("13912345678", added.get("mobile").getAsString());
        assertEquals("文三路1号", added.get("address").getAsString());
        // A new address is stored as not the default, with used set to 0.
        assertEquals("0", added.get("used").getAsString());
        // The list must also refresh to three rows.
        ServerRule.idleUntil(() -> rows.getAdapter().getItemCount() == 3);
    }

    private static void tapInRow(RecyclerView rows, int position, int viewId) {
        // Measures and lays out the list at 1000 by 4000 px so its rows get view holders. Before
        // layout, findViewHolderForAdapterPosition returns null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 4000);
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
    }

    @Test
    public void anotherAddressBecomesTheDefaultAndOneIsDeleted() {
        server.logIn("u1");
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(ViewIds.rv_data);
        ServerRule.idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        JsonArray addresses = server.server.state.list("account", "addresses");

        // Makes the second row the default, so the server sets used to 1 there and to 0 on the
        // first.
        tapInRow(rows, 1, ViewIds.tv_action_default);
        ServerRule.idleUntil(() -> "1".equals(addresses.get(1).getAsJsonObject().get("used").getAsString()));
        assertEquals("0", addresses.get(0).getAsJsonObject().get("used").getAsString());

        tapInRow(rows, 1, ViewIds.tv_action_delete);
        // Deleting asks for confirmation, which is answered with the dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById(DialogViewIds.tv_positive).performClick();
        ServerRule.idleUntil(() -> addresses.size() == 1);
        ServerRule.idleUntil(() -> rows.getAdapter().getItemCount() == 1);
    }

    @Test
    public void anAddressIsEditedAndMadeTheDefaultFromItsForm() {
        server.logIn("u1");
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(ViewIds.rv_data);
        ServerRule.idleUntil(() -> rows.getAdapter().getItemCount() == 2);

        tapInRow(rows, 1, ViewIds.iv_edit);
        // the row shows its tag; the form opens on it and keeps it
        assertEquals("公司", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(ViewIds.tv_tag_address)).getText().toString());
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class, nextStarted(list)).setup().get();
        ServerRule.idleUntil(() -> "王五".equals(edit.binding.etName.getText().toString()));
        // The form loads this row's address type as 1, and the save below must send the row's tag
        // back unchanged.
        assertEquals(1, edit.addressType);
        edit.binding.etAddress.setText("世纪大道9号");
        // 所在地区 opens the region picker (after the keyboard has closed); a district picked there is the form's
        edit.findViewById(ViewIds.layout_city).performClick();
        // Gives the picker's delayed opening time to run before pickRegion chooses its entries.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        pickRegion("浙江省", "杭州市", "滨江区");
        assertEquals("浙江省 杭州市 滨江区", edit.binding.tvProvince.getText().toString());
        // Toggling the default switch makes the saved address used 1.
        edit.binding.llSetDefaultAddress.performClick();
        edit.binding.btnNewAddress.performClick();

        JsonObject edited = server.server.state.list("account", "addresses").get(1).getAsJsonObject();
        // Waits until the stored address text changes, then checks the other saved fields.
        ServerRule.idleUntil(() -> "世纪大道9号".equals(edited.get("address").getAsString()));
        assertEquals("滨江区", edited.get("district").getAsString());
        assertEquals("杭州市", edited.get("city").getAsString());
        assertEquals("1", edited.get("used").getAsString());
        assertEquals("公司", edited.get("address_type").getAsString());
    }

    @Test
    public void aPlacePickedOnTheMapFillsTheAddress() {
        server.logIn("u1");
        // Location permissions are granted first, so the map button opens the map screen without a
        // permission prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class).setup().get();
        edit.binding.ivMapLocation.performClick();
        Intent intent = nextStarted(edit);
        assertEquals(AddressMapLocationActivity.class.getName(), intent.getComponent().getClassName());
        AddressMapLocationActivity map = Robolectric.buildActivity(AddressMapLocationActivity.class, intent).setup().get();
        // what the maps SDK answers to the search around the map's centre (maps are not rebuilt)
        PoiItem place = new PoiItem("poi-1", new LatLonPoint(30.28, 120.13), "文三路1号", "西湖区文三路");
        place.setProvinceName("浙江省");
        place.setCityName("杭州市");
        place.setAdName("西湖区");
        ArrayList<PoiItem> places = new ArrayList<>();
        places.add(place);
        // Feeds the search result straight to the screen's callback: one page holding the single
        // place, with result code 1000.
        map.onPoiSearched(PoiResult.createPagedResult(null, null, null, null, 10, 1, places), 1000);
        map.findViewById(ViewIds.tv_map_sure).performClick();

        ShadowActivity picked = Shadows.shadowOf(map);
        // 9000 is the result code the map screen returns along with the picked place.
        assertEquals(9000, picked.getResultCode());
        // Hands that result to the form as if the map screen had finished and returned to it.
        Shadows.shadowOf(edit).receiveResult(intent, 9000, picked.getResultIntent());
        assertEquals("浙江省 杭州市 西湖区", edit.binding.tvProvince.getText().toString());
        edit.binding.etName.setText("赵六");
        edit.binding.etMobile.setText("13912345678");
        edit.binding.btnNewAddress.performClick();
        JsonArray addresses = server.server.state.list("account", "addresses");
        ServerRule.idleUntil(() -> addresses.size() == 3);
        assertEquals("文三路1号", addresses.get(2).getAsJsonObject().get("address").getAsString());
    }

    /** The dialog of this class the screen shows, once it is built. */
    private static <T extends Fragment> T shown(AddressEditActivity edit, Class<T> type) {
        // Waits for a fragment of this type whose view exists, so its binding's views can be
        // clicked.
        ServerRule.idleUntil(() -> edit.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null));
        // Takes the first fragment of that type, which the wait above guarantees is present.
        return type.cast(edit.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** Reading an address from a photo or a recording is not rebuilt: the form shows the refusal (image_distinguish, audio_distinguish). */
    @Test
    public void anAddressIsNotReadFromAPhotoOrARecording() throws Exception {
        server.logIn("u1");
        // Recording permission is granted so the voice button opens its dialog.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class).setup().get();
        edit.binding.ivAddAddressIdentifyImg.performClick();
        shown(edit, TakePhotoDialog.class).binding.tvCall.performClick();
        LocalMedia photo = new LocalMedia();
        // A temp file gives the picked media a real path for the upload.
        photo.setRealPath(File.createTempFile("address", ".jpg").getPath());
        ServerRule.settle(); // the user is in the picker a while: the picker's dialog is gone meanwhile
        // Counts the dialogs before the picker returns, so the two new ones can be counted
        // afterwards.
        int dialogs = ShadowDialog.getShownDialogs().size();
        // Calls the picker's static result listener directly, as if the user had picked the photo.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(photo));
        ServerRule.idleUntil(() -> "暂不支持图片识别地址，请手动填写".equals(ShadowToast.getTextOfLatestToast()));
        // the upload shows its loading dialog on the screen, as the reading does after it
        assertEquals(dialogs + 2, ShadowDialog.getShownDialogs().size());

        edit.binding.ivAddAddressIdentifyVoice.performClick();
        // Finishing the recording starts the voice read, which answers with its own refusal toast.
        shown(edit, VoiceIdentifyDialog.class).binding.stvRecordVoiceFinish.performClick();
        ServerRule.idleUntil(() -> "暂不支持语音识别地址，请手动填写".equals(ShadowToast.getTextOfLatestToast()));
    }
}
