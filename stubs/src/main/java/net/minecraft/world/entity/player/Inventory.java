// Stand-in for Minecraft 1.20.1's Inventory: 36 slots that merge like stacks.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final ItemStack[] items = new ItemStack[36];

    public boolean m_36054_(ItemStack stack) { // add: takes what fits, false when some is left
        for (int i = 0; i < items.length && !stack.m_41619_(); i++) {
            ItemStack slot = items[i];
            if (slot == null || slot.m_41619_()) {
                items[i] = stack.m_41620_(Math.min(stack.count, stack.m_41720_().maxStackSize()));
            } else if (slot.m_150930_(stack.m_41720_()) && slot.count < slot.m_41720_().maxStackSize()) {
                int moved = Math.min(stack.count, slot.m_41720_().maxStackSize() - slot.count);
                slot.count += moved;
                stack.m_41774_(moved);
            }
        }
        return stack.m_41619_();
    }
}
