/*
 * Records method calls under a signature key and later replays each one once by reflection, in the
 * order its key was first recorded. record reads the caller's method name from the stack and
 * builds the key from the instance class, that name and the runtime argument classes. It then
 * stores a RecordedCall under that key; a repeated key keeps its first position in keys, but its
 * stored call is replaced. replay walks keys, looks up a declared method on each target's own
 * class, invokes it and then empties both collections. Both methods lock this, and the dispatching
 * flag they share lets replay run at most once between two record calls.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CallRecorder {
    /**
     * Holds only the latest RecordedCall for each key; replay order comes from keys, not from this
     * HashMap.
     */
    public Map handlers;//按调用签名保存的录制调用
    public List keys;//保证handlers的顺序性和非重复性
    /**
     * Set by replay and cleared only by record, so after one replay further replays return at once
     * until something new is recorded.
     */
    public boolean dispatching;// 是否正在调用请求

    public CallRecorder() {
        this.dispatching = false;
        this.handlers = Collections.synchronizedMap(new HashMap());
        this.keys = Collections.synchronizedList(new LinkedList());
    }

    public void replay() {//  如果CallRecorder的内存路由不为空,则开始遍历并调用器反射Invoke请求
        // Uses the same monitor as the synchronized record, so no call can be recorded while keys
        // and handlers are being walked and cleared.
        synchronized (this) {
            if (this.dispatching) {
                return;
            }
            this.dispatching = true;
            if (this.handlers != null && !this.handlers.isEmpty()) {
                if (this.keys != null && !this.keys.isEmpty()) {
                    int i = 0;
                    // Walks by index over keys; each key appears once because record checks
                    // contains before adding.
                    while (i < this.keys.size()) {
                        RecordedCall rcall = (RecordedCall) this.handlers.get(this.keys.get(i));
                        try {
                            if (rcall != null && RecordedCall.getTarget(rcall) != null) {
                                Class clazz = RecordedCall.getTarget(rcall).getClass();
                                Method method = null;
                                try {
                                    // getDeclaredMethod searches only methods declared on the
                                    // target's runtime class, so a method inherited from a
                                    // superclass is not found here and goes to the fallbacks. The
                                    // parameter types are runtime argument classes, so a method
                                    // taking int fails here when an Integer was recorded.
                                    method = clazz.getDeclaredMethod(RecordedCall.getMethodName2(rcall), RecordedCall.getParamTypes(rcall));
                                } catch (NoSuchMethodException e) {//改用各参数类型实现的第一个接口重新查找方法
                                    Class[] params;
                                    // First looks for a declared method whose parameters accept the
                                    // argument classes, primitives included.
                                    method = findCompatibleMethod(clazz, RecordedCall.getMethodName2(rcall), RecordedCall.getParamTypes(rcall));
                                    if (method == null && RecordedCall.getParamTypes(rcall) != null && RecordedCall.getParamTypes(rcall).length > 0) {
                                        // Last fallback: each parameter type is replaced by the
                                        // first interface it declares, and a type with no
                                        // interfaces leaves its slot null. If this lookup also
                                        // fails, its NoSuchMethodException reaches the outer catch
                                        // below.
                                        params = new Class[RecordedCall.getParamTypes(rcall).length];
                                        for (int j = 0; j < RecordedCall.getParamTypes(rcall).length; j++) {
                                            if (RecordedCall.getParamTypes(rcall)[j].getInterfaces().length > 0) {
                                                params[j] = RecordedCall.getParamTypes(rcall)[j].getInterfaces()[0];
                                            }
                                        }
                                        method = clazz.getDeclaredMethod(RecordedCall.getMethodName2(rcall), params);
                                    }
                                }
                                if (method != null) {
                                    method.setAccessible(true);  //参数true 表示反射的对象在使用时应该取消java 语言的访问检查,暴力反射.
                                    // invoke wraps anything the recorded method throws in
                                    // InvocationTargetException, which is caught below, so one
                                    // failing call does not stop the others.
                                    method.invoke(RecordedCall.getTarget(rcall), RecordedCall.getArgs(rcall));//传入参数执行method方法
                                }
                            }
                        } catch (NoSuchMethodException e2) {
                            e2.printStackTrace();
                        } catch (SecurityException e3) {
                            e3.printStackTrace();
                        } catch (IllegalAccessException e4) {
                            e4.printStackTrace();
                        } catch (IllegalArgumentException e5) {
                            e5.printStackTrace();
                        } catch (InvocationTargetException e6) {
                            e6.printStackTrace();
                        }
                        i++;
                    }
                    // Clearing after the walk means each recorded call replays once; another
                    // replay needs new record calls.
                    this.handlers.clear();
                    this.keys.clear();

                }
            }
        }
    }

    public synchronized void record(Object instance, Object... args) {//记录调用方的方法调用及参数
        try {
            StackTraceElement[] flowArray = Thread.currentThread().getStackTrace();
            if (flowArray != null && flowArray.length >= 3) {
                // The name comes from frame 3 of the current stack, so the replayed method depends
                // on how many frames sit between it and record; calling record through a helper
                // changes the recorded name.
                String methodName = flowArray[3].getMethodName();
                StringBuilder stringBuilder = new StringBuilder();
                // Example key before KeyUtils.toKey: an unnamed.Foo instance, method load,
                // arguments ("a", 5) give
                // "unnamed.Foo::load(java.lang.String,java.lang.Integer,)". The same class, name
                // and argument classes give the same key, so a later call overwrites the earlier
                // arguments.
                stringBuilder.append(instance.getClass().getName());
                stringBuilder.append("::");
                stringBuilder.append(methodName);
                stringBuilder.append("(");
                if (args.length > 0) {
                    for (int i = 0; i < args.length; i++) {
                        // A null argument throws here; the call is not recorded and the exception
                        // reaches the caller.
                        stringBuilder.append(args[i].getClass().getName());
                        stringBuilder.append(",");
                    }
                }
                stringBuilder.append(")");
                String key = KeyUtils.toKey(stringBuilder.toString());
                RecordedCall recordedCall = new RecordedCall(instance, methodName, args);
                // A key is appended only when new, so a repeated signature keeps its original
                // replay position.
                if (!this.keys.contains(key)) {
                    this.keys.add(this.keys.size(), key);
                }
                this.handlers.put(key, recordedCall);
            }
        } finally {
            // Clearing dispatching here lets replay run again after any record call, even one that
            // threw.
            this.dispatching = false;
        }
    }

    /**
     * Returns the first declared method whose name and parameter count match and whose parameters
     * accept the given classes. A null types array, which is what zero recorded arguments give,
     * returns null.
     */
    private static Method findCompatibleMethod(Class clazz, String name, Class[] types) {
        if (types == null) {
            return null;
        }
        for (Method m : clazz.getDeclaredMethods()) {
            Class[] p = m.getParameterTypes();
            if (!m.getName().equals(name) || p.length != types.length) {
                continue;
            }
            boolean ok = true;
            for (int k = 0; k < p.length && ok; k++) {
                // Array.get on a one-element primitive array returns the boxed default, whose
                // class is the wrapper: int gives Integer.class, so a recorded Integer matches an
                // int parameter.
                Class want = p[k].isPrimitive() ? Array.get(Array.newInstance(p[k], 1), 0).getClass() : p[k];
                ok = want.isAssignableFrom(types[k]);
            }
            if (ok) {
                return m;
            }
        }
        return null;
    }


    public static class RecordedCall {//录制当前请求的身份信息(target调用者,methodName/paramTypes/args反射请求信息)
        public Object target;
        public String methodName;
        public Class[] paramTypes;
        public Object[] args;

        public RecordedCall(Object target, String methodName, Object... args) {
            this.target = target;
            this.methodName = methodName;
            // With no arguments, paramTypes and args both stay null.
            if (args != null && args.length > 0) {
                this.paramTypes = new Class[args.length];
                for (int i = 0; i < args.length; i++) {
                    // These are runtime classes and never primitive ones, which is why replay
                    // needs findCompatibleMethod.
                    this.paramTypes[i] = args[i].getClass();
                }
                // The array is new, but the argument objects in it are the caller's own.
                this.args = new Object[args.length];
                for (int i2 = 0; i2 < args.length; i2++) {
                    this.args[i2] = args[i2];
                }
            }
        }

        public static Object getTarget(RecordedCall rcall) {
            return rcall.target;
        }

        public static String getMethodName2(RecordedCall rcall) {
            return rcall.methodName;
        }

        public static Class[] getParamTypes(RecordedCall rcall) {
            return rcall.paramTypes;
        }

        public static Object[] getArgs(RecordedCall rcall) {
            return rcall.args;
        }

    }
}
