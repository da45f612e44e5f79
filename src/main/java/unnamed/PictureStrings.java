/*
 * Integer identifiers for strings, one public static field per name, read through these fields by
 * code that looks up the text.
 */
package unnamed;

/**
 * The fields are not final, so they are not compile-time constants and can be reassigned at run
 * time.
 */
public abstract class PictureStrings {
    public static int picture_all_audio = 0x7f11012b;
    public static int picture_audio = 0x7f11012c;
    public static int picture_audio_empty = 0x7f11012d;
    public static int picture_audio_error = 0x7f11012e;
    public static int picture_camera = 0x7f11012f;
    public static int picture_camera_roll = 0x7f110130;
    public static int picture_camera_roll_num = 0x7f110131;
    public static int picture_cancel = 0x7f110132;
    public static int picture_choose_limit_seconds = 0x7f110133;
    public static int picture_choose_max_seconds = 0x7f110134;
    public static int picture_choose_min_seconds = 0x7f110135;
    public static int picture_completed = 0x7f110136;
    public static int picture_confirm = 0x7f110137;
    public static int picture_data_exception = 0x7f110138;
    public static int picture_data_null = 0x7f110139;
    public static int picture_done = 0x7f11013a;
    public static int picture_done_front_num = 0x7f11013b;
    public static int picture_empty = 0x7f11013c;
    public static int picture_empty_audio_title = 0x7f11013d;
    public static int picture_empty_title = 0x7f11013e;
    public static int picture_error = 0x7f11013f;
    public static int picture_gif_tag = 0x7f110140;
    public static int picture_go_setting = 0x7f110141;
    public static int picture_jurisdiction = 0x7f110142;
    public static int picture_know = 0x7f110143;
    public static int picture_long_chart = 0x7f110144;
    public static int picture_message_audio_max_num = 0x7f110145;
    public static int picture_message_max_num = 0x7f110146;
    public static int picture_message_video_max_num = 0x7f110147;
    public static int picture_min_img_num = 0x7f110148;
    public static int picture_min_video_num = 0x7f110149;
    public static int picture_not_crop_data = 0x7f11014a;
    public static int picture_original_image = 0x7f11014b;
    public static int picture_pause_audio = 0x7f11014c;
    public static int picture_photo_camera = 0x7f11014d;
    public static int picture_photo_pictures = 0x7f11014e;
    public static int picture_photo_recording = 0x7f11014f;
    public static int picture_photograph = 0x7f110150;
    public static int picture_play_audio = 0x7f110151;
    public static int picture_please = 0x7f110152;
    public static int picture_please_select = 0x7f110153;
    public static int picture_preview = 0x7f110154;
    public static int picture_preview_image_num = 0x7f110155;
    public static int picture_preview_num = 0x7f110156;
    public static int picture_prompt = 0x7f110157;
    public static int picture_prompt_content = 0x7f110158;
    public static int picture_quit_audio = 0x7f110159;
    public static int picture_record_video = 0x7f11015a;
    public static int picture_recording_time_is_short = 0x7f11015b;
    public static int picture_rule = 0x7f11015c;
    public static int picture_save_error = 0x7f11015d;
    public static int picture_save_success = 0x7f11015e;
    public static int picture_select = 0x7f11015f;
    public static int picture_send = 0x7f110160;
    public static int picture_send_num = 0x7f110161;
    public static int picture_stop_audio = 0x7f110162;
    public static int picture_take_picture = 0x7f110163;
    public static int picture_tape = 0x7f110164;
    public static int picture_video_error = 0x7f110165;
    public static int picture_video_toast = 0x7f110166;
    public static int picture_warning = 0x7f110167;
}
