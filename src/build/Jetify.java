// Build step (run by maven-antrun after the AAR classes are unpacked): SmartRefreshLayout 2.0.6 is
// published compiled against the support library; rewrite its class references to AndroidX, as the
// Android build's jetifier does. The WeChat SDK's classes say class version 51 but carry no stack map
// frames (Android's dexer needs none): they are marked version 50, whose missing frames the JVM's
// verifier works out itself. Usage: java Jetify.java <classes dir> <package dir>...
import java.nio.file.*;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Jetify {
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] m : MAP) if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                return name;
            }
        };
        for (int i = 1; i < args.length; i++) {
            Path dir = Paths.get(args[0], args[i]);
            if (!Files.isDirectory(dir)) continue;
            List<Path> files = new ArrayList<>();
            try (var s = Files.walk(dir)) { s.filter(p -> p.toString().endsWith(".class")).forEach(files::add); }
            for (Path p : files) {
                ClassReader r = new ClassReader(Files.readAllBytes(p));
                ClassWriter w = new ClassWriter(0);
                r.accept(new ClassRemapper(new ClassVisitor(Opcodes.ASM9, w) {
                    @Override
                    public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                        super.visit(version == Opcodes.V1_7 ? Opcodes.V1_6 : version, access, name, signature, superName, interfaces);
                    }
                }, remapper), 0);
                Files.write(p, w.toByteArray());
            }
        }
    }
}
