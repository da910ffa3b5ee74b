/*
 * Adds a level boost and a slowly draining "temporary hp" value to each class_1308. Each tick,
 * tick first moves temporaryHp toward the current method_6032 value once a 40-tick pause has
 * passed. Then, while the tracked EXP is 0 or less, it derives a level from the block position and
 * raises the field_23716 and field_23721 attribute bases, keeping the pre-boost field_23716 value
 * in OG_HP. EXP and OG_HP live in the data tracker, which initDataTracker registers, and they
 * round-trip through NBT. As a result, a reloaded mob does not take the first-time branch again.
 */
package com.galsato.sao.mixin;

import com.galsato.sao.ModSetup;
import com.galsato.sao.interfaces.MobChanger;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1308.class)
public abstract class MobEntityMixin extends class_1309 implements MobChanger {
	protected MobEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
		super(entityType, world);
	}

	/**
	 * Tracker keys. EXP holds the summed position value, from which the level is its truncated
	 * square root. OG_HP holds the field_23716 base before any boost.
	 */
	private static final class_2940<Integer> EXP = class_2945.method_12791(class_1308.class,
			class_2943.field_13327);
	private static final class_2940<Float> OG_HP = class_2945.method_12791(class_1308.class,
			class_2943.field_13320);

	/**
	 * Trailing copy of method_6032 that tick drains toward the real value. temporaryHpTick is the
	 * field_6012 age when the two last matched.
	 */
	double temporaryHp;
	int temporaryHpTick;

	@Inject(at = @At("TAIL"), method = "tick", cancellable = true)
	public void tick(CallbackInfo ci) {
		// TEMPORARY HP START
		if (this.method_6032() != getTempHp()) {
			// Example: if the values last matched at age 100, draining starts once field_6012
			// passes 140. While they differ, the timer is not reset.
			int delay = temporaryHpTick + 40;
			if (delay < this.field_6012) {
				// Healing snaps the trailing value up at once, so only losses are shown gradually.
				if (temporaryHp < this.method_6032()) {
					temporaryHp = this.method_6032();
				} else if (temporaryHp > this.method_6032()) {
					float maxHp = this.method_6063();
					// The step is 1% of method_6063, truncated to int, with a floor of 1. A maxHp
					// of 20 gives 0, so the step becomes 1. A maxHp of 250 gives 2.
					int decreaseBy = (int) (maxHp / 100);
					if (decreaseBy == 0)
						decreaseBy = 1;
					// Clamps so the trailing value never drops below the real one.
					if (temporaryHp - decreaseBy <= this.method_6032()) {
						temporaryHp = this.method_6032();
					} else {
						temporaryHp -= decreaseBy;
					}
				}
			}
		} else {
			temporaryHpTick = this.field_6012;
		}
		// TEMPORARY HP END
		if (getExp() <= 0) {
			// Example: at x=400, y=100, z=-200, the parts are 100, 40 and 50. Their sum is 190,
			// and sqrt truncates that to lvl 13.
			int x = Math.abs(this.method_24515().method_10263()) / 4;
			int y = Math.abs(Math.abs(this.method_24515().method_10264()) - 60);
			int z = Math.abs(this.method_24515().method_10260()) / 4;
			int lvl = (int) Math.sqrt(x + y + z);
			// When lvl is 0, EXP stays 0, so this branch is tried again next tick (for example
			// near x=0, z=0 at y 60).
			if (lvl > 0) {
				// Stores the sum, not lvl. The else branch recovers lvl with sqrt.
				setExp(x + y + z);
				if (this.method_5996(class_5134.field_23716) != null) {
					// OG_HP must be recorded before method_6192 raises the base, because the else
					// branch compares against it.
					setOgHp((float) this.method_26825(class_5134.field_23716));
					this.method_5996(class_5134.field_23716)
							.method_6192(this.method_26825(class_5134.field_23716) + (lvl * ModSetup.hpSzorzo));
					// Sets health to the new boosted value.
					this.method_6033((float) this.method_26825(class_5134.field_23716));
				}
				if (this.method_5996(class_5134.field_23721) != null) {
					this.method_5996(class_5134.field_23721)
							.method_6192(this.method_26825(class_5134.field_23721) + (lvl / 2));
				}
			}
		} else {
			if (this.method_5996(class_5134.field_23716) != null) {
				// Reached once EXP is positive, either from NBT or from an earlier tick. The boost
				// is reapplied only while the base is below OG_HP + lvl*hpSzorzo.
				int lvl = (int) Math.sqrt(getExp());
				if (this.method_26825(class_5134.field_23716) < getOgHp() + (lvl * ModSetup.hpSzorzo)) {
					this.method_5996(class_5134.field_23716)
							.method_6192(this.method_26825(class_5134.field_23716) + (lvl * ModSetup.hpSzorzo));
					this.method_6033((float) this.method_26825(class_5134.field_23716));
					if (this.method_5996(class_5134.field_23721) != null) {
						this.method_5996(class_5134.field_23721)
								.method_6192(this.method_26825(class_5134.field_23721) + (lvl / 2));
					}
				}
			}
		}
	}

	@Override
	public double getTempHp() {
		return temporaryHp;
	}

	@Inject(at = @At("TAIL"), method = "initDataTracker", cancellable = true)
	protected void initDataTracker(CallbackInfo ci) {
		// Default 0 is what makes getExp() <= 0 in tick trigger the first-time boost.
		this.field_6011.method_12784(EXP, 0);
		this.field_6011.method_12784(OG_HP, 0.0f);
	}

	@Inject(at = @At("TAIL"), method = "writeCustomDataToNbt", cancellable = true)
	public void writeCustomDataToNbt(class_2487 nbt, CallbackInfo ci) {
		// Saving EXP keeps the first-time branch in tick from running again after a reload.
		nbt.method_10569("saoexp", getExp());
		nbt.method_10548("oghp", getOgHp());
	}

	@Inject(at = @At("TAIL"), method = "readCustomDataFromNbt", cancellable = true)
	public void readCustomDataFromNbt(class_2487 nbt, CallbackInfo ci) {
		// 99 matches any numeric tag type
		if (nbt.method_10573("saoexp", 99)) {
			setExp(nbt.method_10550("saoexp"));
		}
		if (nbt.method_10573("oghp", 99)) {
			setOgHp(nbt.method_10583("oghp"));
		}
	}

	@Override
	public int getExp() {
		return this.field_6011.method_12789(EXP);
	}

	@Override
	public void setExp(int num) {
		this.field_6011.method_12778(EXP, num);
	}

	@Override
	public float getOgHp() {
		return this.field_6011.method_12789(OG_HP);
	}

	@Override
	public void setOgHp(float num) {
		this.field_6011.method_12778(OG_HP, num);
	}

}
