/*
 * Gives each class_1657 its own stat block and a separate hp pool, hpSAO, beside the method_6032
 * health. On the server, applyDamage replaces the vanilla damage body so damage comes off hpSAO.
 * The server tick seeds default stats, turns changes in method_6032 into hpSAO changes, and
 * regenerates hpSAO every 200 ticks. It also sends hp to players in range and maps agility and
 * dexterity to two attribute modifiers. On the client, tick keeps temporaryHpSAO trailing hpSAO.
 * Stats and hpSAO round-trip through NBT, and the getters and setters serve the other mixins
 * through PlayerEntityExtension.
 */
package com.galsato.sao.mixin;

import com.galsato.sao.HelperFunctions;
import com.galsato.sao.ModSetup;
import com.galsato.sao.interfaces.PlayerEntityExtension;

import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1656;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3468;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin extends class_1309 implements PlayerEntityExtension {

	protected PlayerEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
		super(entityType, world);
	}

	@Shadow
	public abstract class_1656 method_31549();

	@Shadow
	protected abstract void method_7262();

	@Shadow
	public abstract void method_7339(class_2960 stat, int amount);

	@Shadow
	public abstract void method_7322(float exhaustion);

	/**
	 * strengthSAO 0 also means "not initialised". The server seeds defaults on it, and other
	 * clients keep requesting data while they see it.
	 */
	public int expSAO, strengthSAO, agilitySAO, dexteritySAO, vitalitySAO, intelligenceSAO, luckSAO, corSAO;	
	/**
	 * ogOldHpSAO and ogHpSAO hold the previous and current method_6032 values, so tick can turn
	 * vanilla health changes into hpSAO deltas.
	 */
	public double ogOldHpSAO, ogHpSAO, hpSAO;	
	private int regenerationFrequency = 200;

	@Inject(at = @At("HEAD"), method = "applyDamage", cancellable = true)
	protected void applyDamage(class_1282 source, float amount, CallbackInfo ci) {
		// Runs only when field_9236 is false and method_5679 is false. Otherwise the vanilla
		// applyDamage runs unchanged.
		if (!this.method_5679(source) && !this.field_6002.field_9236) {
			amount = this.method_6132(source, amount);
			amount = this.method_6036(source, amount);
			float previousAmount = amount;
			// Example: amount 6 with method_6067 at 4 leaves amount 2 and sets method_6067 to
			// 4-(6-2)=0.
			amount = Math.max(amount - this.method_6067(), 0.0F);
			this.method_6073(this.method_6067() - (previousAmount - amount));
			float blocked = previousAmount - amount;
			// The upper bound keeps Math.round(x * 10) inside int range.
			if (blocked > 0.0F && blocked < 3.4028235E37F) {
				this.method_7339(class_3468.field_15365, Math.round(blocked * 10.0F));
			}
			if (amount != 0.0F) {
				this.method_7322(source.method_5528());
				float oldHealth = this.method_6032();
				// Damage comes off hpSAO. method_6032 is set to 0 only when hpSAO reaches 0 or
				// below.
				if (getHpSAO() - amount <= 0.0d) {
					setHpSAO(0.0d);
					this.method_6033(0.0f);
				} else {
					setHpSAO(getHpSAO() - amount);
				}
				for (class_1657 player : this.field_6002.method_18456()) {
					if (this.method_5858(player) < 1500.0) {
						// Key 2 carries the hp value. It goes to each player for whom method_5858
						// is under 1500.
						HelperFunctions.sendDataToClient(2, getHpSAO(), (class_1657) (class_1297) this, player);
					}
				}
				this.method_6066().method_5547(source, oldHealth, amount);
				if (amount < 3.4028235E37F) {
					this.method_7339(class_3468.field_15388, Math.round(amount * 10.0F));
				}
			}
			// Cancels the vanilla body so health is not reduced a second time. This happens even
			// when the remaining amount is 0.
			ci.cancel();
		}
	}

	@Inject(at = @At("RETURN"), method = "readCustomDataFromNbt")
	public void readCustomDataFromNbt(class_2487 nbt, CallbackInfo ci) {
		// Missing keys read as 0, so a player without saved data gets strength 0 and is seeded
		// with defaults on the next server tick.
		this.corSAO = nbt.method_10550("saocor");
		this.expSAO = nbt.method_10550("saoexp");
		this.hpSAO = nbt.method_10574("saohp");
		this.strengthSAO = nbt.method_10550("saostrength");
		this.agilitySAO = nbt.method_10550("saoagility");
		this.dexteritySAO = nbt.method_10550("saodexterity");
		this.vitalitySAO = nbt.method_10550("saovitality");
		this.intelligenceSAO = nbt.method_10550("saointelligence");
		this.luckSAO = nbt.method_10550("saoluck");

	}

	@Inject(at = @At("RETURN"), method = "writeCustomDataToNbt")
	public void writeCustomDataToNbt(class_2487 nbt, CallbackInfo ci) {
		nbt.method_10569("saocor", this.corSAO);
		nbt.method_10569("saoexp", this.expSAO);
		nbt.method_10549("saohp", this.hpSAO);
		nbt.method_10569("saostrength", this.strengthSAO);
		nbt.method_10569("saoagility", this.agilitySAO);
		nbt.method_10569("saodexterity", this.dexteritySAO);
		nbt.method_10569("saovitality", this.vitalitySAO);
		nbt.method_10569("saointelligence", this.intelligenceSAO);
		nbt.method_10569("saoluck", this.luckSAO);
	}

	@Inject(at = @At("HEAD"), method = "tick")
	public void tick(CallbackInfo ci) {
		// server
		if (!this.field_6002.method_8608() && this.method_5805()) {
			// Defaults: vitality 5, so a full hpSAO of 5*hpSzorzo. The full set is then sent to
			// nearby players.
			if (getStrengthSAO() == 0) {
				setCorSAO(0);
				setExpSAO(0);
				setStrengthSAO(1);
				setAgilitySAO(1);
				setDexteritySAO(1);
				setVitalitySAO(5);
				setIntelligenceSAO(1);
				setLuckSAO(1);
				setHpSAO(getVitalitySAO() * ModSetup.hpSzorzo);
				for (class_1657 player : this.field_6002.method_18456()) {
					if (this.method_5858(player) < 1500.0)
						HelperFunctions.sendAllDataToClient(this.corSAO, this.expSAO, this.hpSAO, this.strengthSAO,
								this.agilitySAO, this.dexteritySAO, this.vitalitySAO, this.intelligenceSAO,
								this.luckSAO, (class_1657) (class_1297) this, player);
				}
			}
			// ogOldHpSAO starts at 0 and is not saved. On the first tick after spawn or load, the
			// whole method_6032 value therefore counts as healing, capped at maxHp.
			ogHpSAO = this.method_6032();
			boolean changeHp = false;
			if (ogOldHpSAO != ogHpSAO) {
				double hpDiff = ogHpSAO - ogOldHpSAO;
				ogOldHpSAO = ogHpSAO;
				// hp has been healed...
				if (hpDiff > 0) {
					double maxHp = getVitalitySAO() * ModSetup.hpSzorzo;
					// Gains under 1 are raised to 1. For example, +0.5 becomes +1.
					if (hpDiff < 1)
						hpDiff = 1;
					if ((getHpSAO() + hpDiff) > maxHp) {
						setHpSAO(maxHp);
						changeHp = true;
					} else {
						setHpSAO(getHpSAO() + hpDiff);
						changeHp = true;
					}
				}
				// hp has been damaged...
				else {
					// Losses smaller than 1 are treated as 1. For example, -0.3 becomes -1.
					if (hpDiff > -1)
						hpDiff = -1;
					if (getHpSAO() + hpDiff <= 0.0d) {
						setHpSAO(0.0d);
						changeHp = true;
					} else {
						setHpSAO(getHpSAO() + hpDiff);
						changeHp = true;
					}
				}
			}
			// Skipping age 0 means regen happens at ages 200, 400, and so on.
			if (this.field_6012 % regenerationFrequency == 0 && this.field_6012 != 0) {
				double maxHp = getVitalitySAO() * ModSetup.hpSzorzo;
				if (getHpSAO() < maxHp) {
					// Heals 1% of max per step. For example, if hpSzorzo were 20, vitality 5 gives
					// max 100 and 1 hp per step. The fallback of 1 applies only when max is 0 or
					// less.
					double healPercent = (maxHp / 100) > 0 ? (maxHp / 100) : 1;
					if (getHpSAO() + healPercent > maxHp) {
						setHpSAO(maxHp);
						changeHp = true;
					} else {
						setHpSAO(getHpSAO() + healPercent);
						changeHp = true;
					}
				}
			}
			// One broadcast per tick covers damage, healing and regen together.
			if (changeHp) {
				for (class_1657 player : this.field_6002.method_18456()) {
					if (this.method_5858(player) < 1500.0)
						HelperFunctions.sendDataToClient(2, getHpSAO(), (class_1657) (class_1297) this, player);
				}
			}

			// SAO STAT EFFECTS ON ATTRIBUTES START

			UUID ATTACK_SPEED_MODIFIER_ID = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA4");
			// Fixed ids let each tick find the modifier it added the tick before, remove it, and
			// add one with the current value.
			UUID MOVEMENT_SPEED_MODIFIER_UUID = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA5");

			// Agility 1 gives 0.001 and dexterity 1 gives 0.01, both applied with operation
			// field_6328.
			float agiBonus = (float) getAgilitySAO() / 1000;
			float dexBonus = (float) getDexteritySAO() / 100;

			class_1324 entityAttributeInstance = this.method_5996(class_5134.field_23719);

			class_1322 MOVEMENT_STAT_BOOST = new class_1322(MOVEMENT_SPEED_MODIFIER_UUID, "Stat modifier", agiBonus,
					class_1322.class_1323.field_6328);

			if (entityAttributeInstance.method_6199(MOVEMENT_SPEED_MODIFIER_UUID) != null) {
				entityAttributeInstance.method_6202(MOVEMENT_STAT_BOOST);
			}

			// A bonus of 0 or less leaves the modifier removed.
			if (agiBonus > 0) {
				entityAttributeInstance.method_26835(MOVEMENT_STAT_BOOST);
			}

			entityAttributeInstance = this.method_5996(class_5134.field_23723);

			class_1322 ATTACK_SPEED_STAT_BOOST = new class_1322(ATTACK_SPEED_MODIFIER_ID, "Stat modifier", dexBonus,
					class_1322.class_1323.field_6328);

			if (entityAttributeInstance.method_6199(ATTACK_SPEED_MODIFIER_ID) != null) {
				entityAttributeInstance.method_6202(ATTACK_SPEED_STAT_BOOST);
			}

			if (dexBonus > 0) {
				entityAttributeInstance.method_26835(ATTACK_SPEED_STAT_BOOST);
			}

			// SAO STAT EFFECTS ON ATTRIBUTES END
		}

		// client
		if (this.field_6002.method_8608() && this.method_5805()) {
			// TEMPORARY HP START
			if (getHpSAO() != getTempHpSAO() && this.field_6002.field_9236) {
				// Same 40-tick delayed drain as in MobEntityMixin, but on hpSAO. The float step is
				// 1% of vitality*hpSzorzo with no truncation, falling back to 1 when that is 0.
				int delay = temporaryHpSAOTick + 40;
				if (delay < this.field_6012) {
					if (temporaryHpSAO < getHpSAO()) {
						temporaryHpSAO = getHpSAO();
					} else if (temporaryHpSAO > getHpSAO()) {
						float maxHp = getVitalitySAO() * ModSetup.hpSzorzo;
						float decreaseBy = maxHp / 100;
						if (decreaseBy == 0.0f)
							decreaseBy = 1.0f;
						if (temporaryHpSAO - decreaseBy <= getHpSAO()) {
							temporaryHpSAO = getHpSAO();
						} else {
							temporaryHpSAO -= decreaseBy;
						}
					}
				}
			} else {
				temporaryHpSAOTick = this.field_6012;
			}
			// TEMPORARY HP END
		}
	}

	/**
	 * Client-side trailing hp, plus the field_6012 age at which it last equalled hpSAO.
	 */
	double temporaryHpSAO;
	int temporaryHpSAOTick;

	@Override
	public int getCorSAO() {
		return this.corSAO;
	}

	@Override
	public void setCorSAO(int num) {
		this.corSAO = num;

	}

	@Override
	public int getExpSAO() {
		return this.expSAO;
	}

	@Override
	public void setExpSAO(int num) {
		this.expSAO = num;

	}

	@Override
	public double getHpSAO() {
		return this.hpSAO;
	}

	@Override
	public void setHpSAO(double num) {
		this.hpSAO = num;
	}

	@Override
	public int getStrengthSAO() {
		return this.strengthSAO;
	}

	@Override
	public void setStrengthSAO(int num) {
		this.strengthSAO = num;

	}

	@Override
	public int getAgilitySAO() {
		return this.agilitySAO;
	}

	@Override
	public void setAgilitySAO(int num) {
		this.agilitySAO = num;

	}

	@Override
	public int getDexteritySAO() {
		return this.dexteritySAO;
	}

	@Override
	public void setDexteritySAO(int num) {
		this.dexteritySAO = num;

	}

	@Override
	public int getVitalitySAO() {
		return this.vitalitySAO;
	}

	@Override
	public void setVitalitySAO(int num) {
		this.vitalitySAO = num;

	}

	@Override
	public int getIntelligenceSAO() {
		return this.intelligenceSAO;
	}

	@Override
	public void setIntelligenceSAO(int num) {
		this.intelligenceSAO = num;

	}

	@Override
	public int getLuckSAO() {
		return this.luckSAO;
	}

	@Override
	public void setLuckSAO(int num) {
		this.luckSAO = num;

	}

	@Override
	public double getTempHpSAO() {
		return temporaryHpSAO;
	}
}
