package com.opensource.svgaplayer;

/** Stand-in for SVGAPlayer's decoded animation (not served): nothing is decoded here. */
public class SVGAVideoEntity {
}
