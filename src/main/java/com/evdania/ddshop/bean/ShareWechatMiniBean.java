package com.evdania.ddshop.bean;

import com.evdania.ddshop.bean.viewer.LiveNoticeData;

/** The mini-program card of a share (type, path, user name, image, web page): the live notice's card. */
public class ShareWechatMiniBean extends LiveNoticeData.ShareWechatMiniDTO {
}
