/*
 * Receives the microphone permission result for AddressEditActivity. A full grant clears the
 * stored refusal flag and opens the voice recorder dialog, whose record listener receives this
 * callback. A partial grant sets the flag, so the next tap shows the settings dialog. A denial
 * only records the refused permissions.
 */
package com.evdania.ddshop.view.activity.mine.address;

public class AddressEditVoicePermissionCallback implements com.hjq.permissions.OnPermissionCallback {


    public AddressEditVoicePermissionCallback(com.evdania.ddshop.view.activity.mine.address.AddressEditVoiceConfirmListener listener) {
        this.owner = listener;
    }

    @Override
    public void onDenied(java.util.List permissions, boolean doNotAskAgain) {
        com.evdania.ddshop.util.CommonUtils.saveRejectPermissionMsg(permissions);
    }

    @Override
    public void onGranted(java.util.List permissions, boolean allGranted) {
        if (allGranted) {
            com.evdania.ddshop.app.PreferencesManger.saveValue(com.hjq.permissions.Permission.RECORD_AUDIO, false);
            com.evdania.ddshop.dialog.VoiceIdentifyDialog.newInstance(
                    new com.evdania.ddshop.view.activity.mine.address.AddressEditVoiceRecordListener(this)
            ).show(owner.activity.getSupportFragmentManager());

        } else {
            // The activity's microphone click handler reads this flag to choose the settings
            // dialog.
            com.evdania.ddshop.app.PreferencesManger.saveValue(com.hjq.permissions.Permission.RECORD_AUDIO, true);
        }
    }

    public final com.evdania.ddshop.view.activity.mine.address.AddressEditVoiceConfirmListener owner;
}
