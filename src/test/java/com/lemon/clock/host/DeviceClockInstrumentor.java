package com.lemon.clock.host;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.robolectric.internal.bytecode.ClassInstrumentor;
import org.robolectric.internal.bytecode.MutableClass;

import java.util.ListIterator;

/**
 * Robolectric's instrumentation plus the device clock for the JDK's own clock readers: in every instrumented
 * class, {@code new Date()} becomes {@code new Date(System.currentTimeMillis())} and
 * {@code Calendar.getInstance(...)} is followed by {@code setTimeInMillis(System.currentTimeMillis())}. Robolectric
 * then redirects those System.currentTimeMillis() calls to the device clock, as it does the class's own ones.
 */
public class DeviceClockInstrumentor extends ClassInstrumentor {

    @Override
    public void instrument(MutableClass mutableClass) {
        for (MethodNode method : mutableClass.getMethods()) {
            ListIterator<AbstractInsnNode> it = method.instructions.iterator();
            while (it.hasNext()) {
                AbstractInsnNode node = it.next();
                if (!(node instanceof MethodInsnNode)) {
                    continue;
                }
                MethodInsnNode call = (MethodInsnNode) node;
                if (call.getOpcode() == Opcodes.INVOKESPECIAL && call.owner.equals("java/util/Date")
                        && call.name.equals("<init>") && call.desc.equals("()V")) {
                    it.previous();
                    it.add(currentTimeMillis());
                    it.next();
                    call.desc = "(J)V";
                } else if (call.getOpcode() == Opcodes.INVOKESTATIC && call.owner.equals("java/util/Calendar")
                        && call.name.equals("getInstance")) {
                    it.add(new InsnNode(Opcodes.DUP));
                    it.add(currentTimeMillis());
                    it.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, "java/util/Calendar", "setTimeInMillis", "(J)V", false));
                }
            }
        }
        super.instrument(mutableClass);
    }

    private static MethodInsnNode currentTimeMillis() {
        return new MethodInsnNode(Opcodes.INVOKESTATIC, "java/lang/System", "currentTimeMillis", "()J", false);
    }
}
