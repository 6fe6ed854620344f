/*
 * Checks each GLFW joystick slot in turn, first to last, and returns true at the first one that
 * GLFW maps as a gamepad and whose A button reads pressed; one state struct is refilled for every
 * slot checked.
 */
package com.example.enchantedtraining.client;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWGamepadState;
import org.lwjgl.system.MemoryStack;

/** A gamepad's jump button, through GLFW; false without a gamepad or a usable GLFW. */
public final class OptionalControllerCompat {
    private OptionalControllerCompat() {
    }

    public static boolean isJumpPressed() {
        // The struct sits on the thread's memory stack and is released when the try block ends.
        try (MemoryStack stack = MemoryStack.stackPush()) {
            GLFWGamepadState state = GLFWGamepadState.malloc(stack);
            for (int joystick = GLFW.GLFW_JOYSTICK_1; joystick <= GLFW.GLFW_JOYSTICK_LAST; joystick++) {
                if (GLFW.glfwJoystickIsGamepad(joystick) && GLFW.glfwGetGamepadState(joystick, state)
                        && state.buttons(GLFW.GLFW_GAMEPAD_BUTTON_A) == GLFW.GLFW_PRESS) {
                    return true;
                }
            }
        } catch (Throwable ignored) {
        }
        return false;
    }
}
