/*
 * Supplies EGL contexts that request OpenGL ES client version 3, and destroys them on request.
 */
package unnamed;

import android.opengl.EGL14;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public class EglContextFactory extends com.amap.api.col._3sl.h1 {

    @Override
    public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig eglConfig) {
        EGLContext eglContext = null;
        try {
            // The attribute list is key-value pairs ended by EGL_NONE; EGL_NO_CONTEXT means the
            // new context shares no objects.
            int[] attrib_list = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 3, EGL14.EGL_NONE};
            eglContext = egl.eglCreateContext(display, eglConfig, EGL10.EGL_NO_CONTEXT, attrib_list);

        } catch (Throwable t) {
            // Any failure is only logged, so the caller receives null instead of a context.
            t.printStackTrace();
        }
        return eglContext;
    }

    @Override
    public void destroyContext(EGL10 egl, EGLDisplay eglDisplay, EGLContext eglContext) {
        egl.eglDestroyContext(eglDisplay, eglContext);
    }
}
