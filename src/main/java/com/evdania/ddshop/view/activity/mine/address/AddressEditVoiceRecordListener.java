/*
 * Takes the audio URL that the voice dialog reports after a successful recording and passes it to
 * AddressEditActivity.identifyFromVoice for address recognition.
 */
package com.evdania.ddshop.view.activity.mine.address;

public class AddressEditVoiceRecordListener implements com.evdania.ddshop.dialog.VoiceIdentifyDialog.RecordResultListener {


    public AddressEditVoiceRecordListener(com.evdania.ddshop.view.activity.mine.address.AddressEditVoicePermissionCallback callback) {
        this.owner = callback;
    }

    @Override
    public void onSuccess(String audioUrl) {
        // The activity is reached through the owner field of the permission callback held here.
        com.evdania.ddshop.view.activity.mine.address.AddressEditActivity.identifyFromVoice(owner.owner.activity,
                audioUrl);
    }

    public final com.evdania.ddshop.view.activity.mine.address.AddressEditVoicePermissionCallback owner;
}
