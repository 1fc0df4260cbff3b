/*
 * Changes how FishingHookRenderer.render draws a hook, using custom data on the owner's held
 * fishing rod. The HEAD injection reads that data, may draw a replacement item at the hook, and
 * sets static flags. The two redirects read those flags at the first and second getBuffer calls
 * inside render and either pass the real buffer through or substitute another consumer. The RETURN
 * injection clears the flags. The flags are shared statics that hold only for the render call in
 * progress, so they depend on the order HEAD, then the redirects, then RETURN.
 */
package com.valbevan.mixin;

import com.valbevan.client.ColorOverrideVertexConsumer;
import com.valbevan.client.NoopVertexConsumer;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.FishingHookRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(FishingHookRenderer.class)
public class FishingBobberRendererMixin {

    /**
     * Modes read by cfru$redirectLine: vanilla returns the real buffer, colored wraps it with the
     * stored channels, and hidden returns NoopVertexConsumer.INSTANCE.
     */
    private static final int LINE_VANILLA = 0;
    private static final int LINE_COLORED = 1;
    private static final int LINE_HIDDEN  = 2;

    /**
     * Static, so every renderer instance shares these; they are valid only between the HEAD and
     * RETURN injections of one call.
     */
    private static boolean cfru$hideHookSprite = false;
    private static int cfru$lineMode = LINE_VANILLA;
    /**
     * Channels in 0..255, read only when the mode is LINE_COLORED; cfru$reset leaves them as they
     * are.
     */
    private static int cfru$lineR, cfru$lineG, cfru$lineB;

    @Inject(method = "render", at = @At("HEAD"))
    private void cfru$onRenderBobber(
            FishingHook entity,
            float entityYaw,
            float partialTicks,
            PoseStack poseStack,
            MultiBufferSource buffer,
            int packedLight,
            CallbackInfo ci
    ) {
        // Clearing first means each early return below leaves this call fully vanilla.
        cfru$reset();

        Player player = entity.getPlayerOwner();
        if (player == null) return;

        // The main hand wins; the off hand is used only when the main hand holds no
        // FishingRodItem.
        ItemStack rod = player.getMainHandItem();
        if (!(rod.getItem() instanceof FishingRodItem)) {
            rod = player.getOffhandItem();
        }
        if (!(rod.getItem() instanceof FishingRodItem)) return;

        CustomData customData = rod.get(DataComponents.CUSTOM_DATA);
        if (customData == null) return;

        CompoundTag tag = customData.copyTag();

        // Either hook key alone later hides the first buffer's output, even when no replacement
        // item gets drawn.
        boolean hasHookTags  = tag.contains("cfru") || tag.contains("cfru_replacement");
        boolean hasLineTag   = tag.contains("cfru_linecolor");

        if (!hasHookTags && !hasLineTag) return;

        // Names the entity type to customize, defaulting to the bobber; "minecraft:fishing_hook"
        // is accepted as an alias and turns into "minecraft:fishing_bobber".
        String targetEntityId = cfru$readString(tag, "cfru",             "minecraft:fishing_bobber");
        if (targetEntityId.equals("minecraft:fishing_hook")) {
            targetEntityId = "minecraft:fishing_bobber";
        }
        String replacementItemId = cfru$readString(tag, "cfru_replacement", "minecraft:air");
        // Missing scale means 1.0, so the item is drawn at its normal size.
        float  scale             = tag.contains("cfru_scale") ? tag.getFloat("cfru_scale") : 1.0F;

        ResourceLocation entityLoc = BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType());
        String currentEntityId = entityLoc != null ? entityLoc.toString() : "";

        // On a mismatch nothing is changed, the line tag included.
        if (!currentEntityId.equals(targetEntityId)) return;

        if (hasLineTag) {
            // An empty or whitespace-only value hides the line, while text that does not parse
            // keeps the mode vanilla.
            String raw = cfru$readString(tag, "cfru_linecolor", "").trim();
            if (raw.isEmpty()) {
                cfru$lineMode = LINE_HIDDEN;
            } else {
                int rgb = cfru$parseColor(raw);
                if (rgb >= 0) {
                    cfru$lineMode = LINE_COLORED;
                    // Splits packed RGB, for example "#FF8000" gives 0xFF8000, so R=255, G=128,
                    // B=0.
                    cfru$lineR = (rgb >> 16) & 0xFF;
                    cfru$lineG = (rgb >>  8) & 0xFF;
                    cfru$lineB =  rgb        & 0xFF;
                }
            }
        }

        if (hasHookTags) {
            // With the default "minecraft:air" no item is drawn, but the sprite is still hidden at
            // the end of this block.
            if (!replacementItemId.equals("minecraft:air")) {
                var itemLoc = ResourceLocation.tryParse(replacementItemId);
                // An id that is malformed or not registered skips drawing without an error.
                if (itemLoc != null && BuiltInRegistries.ITEM.containsKey(itemLoc)) {
                    ItemStack replacementStack = new ItemStack(BuiltInRegistries.ITEM.get(itemLoc));

                    // The push/pop pair keeps these transforms from leaking into vanilla
                    // rendering; the item is raised 0.25, turned -90° about X, then scaled.
                    poseStack.pushPose();
                    poseStack.translate(0.0D, 0.25D, 0.0D);
                    poseStack.mulPose(Axis.XP.rotationDegrees(-90.0F));
                    poseStack.scale(scale, scale, scale);

                    Minecraft.getInstance().getItemRenderer().renderStatic(
                            replacementStack,
                            ItemDisplayContext.FIXED,
                            packedLight,
                            OverlayTexture.NO_OVERLAY,
                            poseStack,
                            buffer,
                            entity.level(),
                            entity.getId()
                    );

                    poseStack.popPose();
                }
            }

            // Set here, before the vanilla body runs, so the first getBuffer redirect sees it
            // during this same call.
            cfru$hideHookSprite = true;
        }
    }

    @Redirect(
            method = "render",
            at = @At(
                    value  = "INVOKE",
                    target = "Lnet/minecraft/client/renderer/MultiBufferSource;getBuffer(Lnet/minecraft/client/renderer/RenderType;)Lcom/mojang/blaze3d/vertex/VertexConsumer;",
                    ordinal = 0
            )
    )
    private VertexConsumer cfru$redirectHookSprite(MultiBufferSource source, RenderType type) {
        // Applies to the first getBuffer call in render only (ordinal 0).
        return cfru$hideHookSprite ? NoopVertexConsumer.INSTANCE : source.getBuffer(type);
    }

    @Redirect(
            method = "render",
            at = @At(
                    value  = "INVOKE",
                    target = "Lnet/minecraft/client/renderer/MultiBufferSource;getBuffer(Lnet/minecraft/client/renderer/RenderType;)Lcom/mojang/blaze3d/vertex/VertexConsumer;",
                    ordinal = 1
            )
    )
    private VertexConsumer cfru$redirectLine(MultiBufferSource source, RenderType type) {
        // Applies to the second getBuffer call (ordinal 1); the colored case wraps a freshly
        // fetched buffer on each call.
        return switch (cfru$lineMode) {
            case LINE_COLORED -> new ColorOverrideVertexConsumer(source.getBuffer(type), cfru$lineR, cfru$lineG, cfru$lineB);
            case LINE_HIDDEN  -> NoopVertexConsumer.INSTANCE;
            default           -> source.getBuffer(type);
        };
    }

    @Inject(method = "render", at = @At("RETURN"))
    private void cfru$resetFlags(
            FishingHook entity,
            float entityYaw,
            float partialTicks,
            PoseStack poseStack,
            MultiBufferSource buffer,
            int packedLight,
            CallbackInfo ci
    ) {
        // Clears the flags so they can't carry over into the next hook's render.
        cfru$reset();
    }

    private static void cfru$reset() {
        cfru$hideHookSprite = false;
        cfru$lineMode       = LINE_VANILLA;
    }

    private static String cfru$readString(CompoundTag tag, String key, String fallback) {
        // An absent key returns the fallback unchanged.
        if (!tag.contains(key)) return fallback;

        // A list value yields its first string, and an empty list yields "", which for the line
        // tag means hidden.
        if (tag.contains(key, Tag.TAG_LIST)) {
            ListTag list = tag.getList(key, Tag.TAG_STRING);
            return list.isEmpty() ? "" : list.getString(0);
        }
        return tag.getString(key);
    }

    private static int cfru$parseColor(String raw) {
        // Only the exact "#RRGGBB" form is parsed as hex; any other length falls through to the
        // name lookup.
        if (raw.startsWith("#") && raw.length() == 7) {
            try {
                return Integer.parseInt(raw.substring(1), 16);
            } catch (NumberFormatException ignored) {
                return -1;
            }
        }

        // Otherwise it tries a ChatFormatting name such as "red"; non-color formats like "bold"
        // are rejected.
        ChatFormatting fmt = ChatFormatting.getByName(raw);
        if (fmt != null && fmt.isColor() && fmt.getColor() != null) {
            return fmt.getColor();
        }

        // -1 marks an invalid color; the caller accepts only rgb >= 0.
        return -1;
    }
}
