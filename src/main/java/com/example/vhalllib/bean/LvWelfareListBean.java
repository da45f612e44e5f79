package com.example.vhalllib.bean;

import java.io.Serializable;

/** The welfare list of a live room, as the room detail carries it. */
public class LvWelfareListBean implements Serializable {
}
