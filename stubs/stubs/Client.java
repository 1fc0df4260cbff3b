// Stand-in for the game with Forge and Mixin: starts the mod and renders a fishing bobber, running
// FishingBobberRendererMixin's handlers where Mixin weaves them into FishingHookRenderer.render.
package stubs;

import com.mojang.blaze3d.vertex.*;
import com.valbevan.FishingRodHookCustomization;
import com.valbevan.mixin.FishingBobberRendererMixin;
import java.lang.reflect.*;
import java.util.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.FishingHookRenderer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import static net.minecraft.core.registries.BuiltInRegistries.*;

public class Client {
    private static final EntityType BOBBER = ENTITY_TYPE.register("fishing_bobber", new EntityType());
    private static final Item ROD = ITEM.register("fishing_rod", new FishingRodItem()), DIAMOND = ITEM.register("diamond", new Item());
    private static final Object MIXIN = new FishingBobberRendererMixin();
    private static final Map<String, Method> HANDLERS = new HashMap<>();

    static {
        // Each handler under HEAD, RETURN or the ordinal of the getBuffer call it replaces.
        for (Method m : MIXIN.getClass().getDeclaredMethods()) {
            Inject inject = m.getAnnotation(Inject.class);
            Redirect redirect = m.getAnnotation(Redirect.class);
            m.setAccessible(true);
            // Handlers are keyed by injection point alone, so two handlers at one point leave just
            // one, unlike Mixin, which runs both.
            HANDLERS.put(inject != null ? inject.at()[0].value() : redirect != null ? "" + redirect.at().ordinal() : m.getName(), m);
        }
        new FishingRodHookCustomization();
    }

    public static List<String> render(boolean offhand, String... data) {
        CompoundTag tag = new CompoundTag();
        for (String entry : data) {
            String key = entry.substring(0, entry.indexOf('=')), value = entry.substring(key.length() + 1);
            Object put = key.equals("cfru_scale") ? Float.valueOf(value) : value;
            if (value.matches("\\[.*]")) {
                put = new ListTag();
                for (String s : value.split("[\\[,\\]]")) if (!s.isEmpty()) ((ListTag) put).add(s);
            }
            tag.put(key, put);
        }
        ItemStack rod = new ItemStack(ROD), other = new ItemStack(DIAMOND);
        rod.set(DataComponents.CUSTOM_DATA, new CustomData(tag));
        FishingHook hook = new FishingHook(offhand ? new Player(other, rod) : new Player(rod, other), BOBBER, new Level(), 1);

        List<String> drawn = new ArrayList<>();
        // Each buffer records its calls as text instead of drawing, with floats rounded to four
        // places, so 2.2500002 is recorded as 2.25.
        MultiBufferSource buffers = type -> (VertexConsumer) Proxy.newProxyInstance(Client.class.getClassLoader(),
                new Class<?>[] {VertexConsumer.class}, (vertex, call, args) -> {
                    String line = type.name() + " " + call.getName();
                    for (Object arg : args) line += " " + (arg instanceof Float f ? Math.round(f * 1e4f) / 1e4f : arg);
                    drawn.add(line);
                    return vertex;
                });
        PoseStack pose = new PoseStack();
        int[] ordinal = {0};
        Object[] args = {hook, 0f, 1f, pose, buffers, 0xF000F0, new CallbackInfo("render", false)};
        call("HEAD", args);
        // The n-th getBuffer call, counting from 0, goes to the redirect with ordinal n, unlike
        // Mixin, where a redirect without an ordinal takes every call.
        new FishingHookRenderer().render(hook, 0f, 1f, pose, type -> (VertexConsumer) call("" + ordinal[0]++, buffers, type), 0xF000F0);
        call("RETURN", args);
        return drawn;
    }

    private static Object call(String at, Object... args) {
        try { return HANDLERS.get(at).invoke(MIXIN, args); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }

    public static void main(String[] args) {
        render(false, args).forEach(System.out::println);
    }
}
