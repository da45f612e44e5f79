/*
 * Chooses an EGL framebuffer config for the requested color, depth and stencil sizes. chooseConfig
 * asks tryChooseConfigs for an attribute list that the display can satisfy, first with
 * multisampling and then without. It then fetches that many configs, and findMatchingConfig scans
 * them for exact RGBA sizes and at least the requested depth and stencil. If nothing matches, red,
 * green and blue are overwritten with 8 and the whole search runs once more, so the size fields
 * can change during a call.
 */
package unnamed;

import com.amap.api.col._3sl.a1;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public class EglConfigChooser extends a1 {

    /**
     * Red, green, blue and alpha must equal a config's values exactly, while depth and stencil are
     * lower bounds; the three color sizes may be reset to 8 by chooseConfig.
     */
    public int redSize;
    public int greenSize;
    public int blueSize;
    public int alphaSize;
    public int depthSize;
    public int stencilSize;

    /**
     * One-element scratch buffer that each eglGetConfigAttrib call writes into; findMatchingConfig
     * reads it right after every query.
     */
    public int[] configValue = new int[1];

    public EglConfigChooser(int r, int g, int b, int a, int d, int s) {
        redSize = r;
        greenSize = g;
        blueSize = b;
        alphaSize = a;
        depthSize = d;
        stencilSize = s;
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        // Null means neither the multisampled nor the plain attribute list matched any config on
        // this display.
        IntArrayHolder h = tryChooseConfigs(egl, display);
        if (h == null || h.values == null) {
            return null;
        }

        // Fetch all configs matching the attributes and pick one
        EGLConfig[] allConfigs = new EGLConfig[h.single[0]];
        // Sizing the array from the count in h.single[0] lets this call fill every match; h.single
        // is rewritten with the number actually returned.
        egl.eglChooseConfig(display, h.values, allConfigs, allConfigs.length, h.single);

        EGLConfig config = findMatchingConfig(egl, display, allConfigs);
        // Any null here, including an empty config array, triggers the 8-bit fallback.
        if (config == null) {
            // Retry with 8-bit red, green and blue
            redSize = 8;
            // The changed fields persist, so findMatchingConfig below compares against 8 and later
            // calls on this instance also start from 8.
            greenSize = 8;
            blueSize = 8;
            h = tryChooseConfigs(egl, display);
            if (h != null && h.values != null) {
                allConfigs = new EGLConfig[h.single[0]];
                egl.eglChooseConfig(display, h.values, allConfigs, allConfigs.length, h.single);
                config = findMatchingConfig(egl, display, allConfigs);
            }
        }

        // Null when both passes fail, including when the retry's attribute lists match nothing.
        return config;
    }

    /**
     * Counts matching configs without fetching them by passing a null array of size 0, writing the
     * count into h.single[0].
     */
    public final IntArrayHolder tryChooseConfigs(EGL10 egl, EGLDisplay display) {
        IntArrayHolder h = new IntArrayHolder(null);

        // The first pass requires a sample buffer; the second sets it to 0 so displays without
        // multisampling can still match.
        h.values = buildAttribs(3, true);
        egl.eglChooseConfig(display, h.values, null, 0, h.single);

        if (h.single[0] > 0) {
            return h;
        }

        h.values = buildAttribs(3,false);
        egl.eglChooseConfig(display, h.values, null, 0, h.single);

        if (h.single[0] > 0) {
            return h;
        }

        // Give up
        return null;
    }

    /**
     * Builds a key/value list ending in EGL_NONE; both calls here pass 3, which adds alpha, depth,
     * stencil and renderable type 64, while other values give a color-only list.
     */
    public final int[] buildAttribs(int gles2, boolean strict) {
        if (gles2 == 3) {
            return new int[] {
                    EGL10.EGL_RED_SIZE, redSize,
                    EGL10.EGL_GREEN_SIZE, greenSize,
                    EGL10.EGL_BLUE_SIZE, blueSize,
                    EGL10.EGL_ALPHA_SIZE, alphaSize,
                    EGL10.EGL_DEPTH_SIZE, depthSize,
                    EGL10.EGL_STENCIL_SIZE, stencilSize,
                    EGL10.EGL_SAMPLE_BUFFERS, strict ? 1 : 0,
                    EGL10.EGL_RENDERABLE_TYPE,
                    64,
                    EGL10.EGL_NONE
            };
        } else {
            if (strict) {
                // Try to match red/green/blue, MSAA
                return new int[] {
                        EGL10.EGL_RED_SIZE, redSize,
                        EGL10.EGL_GREEN_SIZE, greenSize,
                        EGL10.EGL_BLUE_SIZE, blueSize,
                        EGL10.EGL_SAMPLE_BUFFERS, 1,
                        EGL10.EGL_NONE
                };
            }
            // Only define what's required -- RGB
            return new int[] {
                    EGL10.EGL_RED_SIZE, redSize,
                    EGL10.EGL_GREEN_SIZE, greenSize,
                    EGL10.EGL_BLUE_SIZE, blueSize,
                    EGL10.EGL_NONE
            };
        }
    }

    // Returns the first config with the exact RGBA sizes and at least the requested depth and stencil.
    public EGLConfig findMatchingConfig(EGL10 egl, EGLDisplay display,
                                           EGLConfig[] configs) {
        // Depth and stencil are tested first, so the four color queries run only for configs that
        // pass; a failed query counts as 0. Example: requesting depth 16 accepts a config with
        // depth 24, but requesting alpha 0 rejects one with alpha 8.
        for (EGLConfig config : configs) {
            int d = egl.eglGetConfigAttrib(display, config,
                    EGL10.EGL_DEPTH_SIZE,configValue) ? configValue[0] : 0;
            int s = egl.eglGetConfigAttrib(display, config,
                    EGL10.EGL_STENCIL_SIZE,configValue) ? configValue[0] : 0;
            if ((d >= depthSize) && (s >= stencilSize)) {
                int r = egl.eglGetConfigAttrib(display, config,
                        EGL10.EGL_RED_SIZE, configValue) ? configValue[0] : 0;
                int g = egl.eglGetConfigAttrib(display, config,
                        EGL10.EGL_GREEN_SIZE, configValue) ? configValue[0] : 0;
                int b = egl.eglGetConfigAttrib(display, config,
                        EGL10.EGL_BLUE_SIZE, configValue) ? configValue[0] : 0;
                int a = egl.eglGetConfigAttrib(display, config,
                        EGL10.EGL_ALPHA_SIZE, configValue) ? configValue[0] : 0;
                if ((r == redSize) && (g == greenSize)
                        && (b == blueSize) && (a == alphaSize)) {
                    return config;
                }
            }
        }
        // Reached when no config passes or the array is empty.
        return null;
    }
}
