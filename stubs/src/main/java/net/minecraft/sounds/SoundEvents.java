// Stand-in for Minecraft 1.20.1's SoundEvents: the sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11838_ = new SoundEvent(new ResourceLocation("block.crop.break")); // CROP_BREAK
}
