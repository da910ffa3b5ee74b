/*
 * Adds the SAO stat fields to class_1657 and implements PlayerEntityExtension over them with plain
 * getters and setters. The tick hook runs after the original tick and does two client-side jobs.
 * First, it moves temporaryHp toward hp after a 40-tick delay, giving a trailing health value.
 * Second, at most once per 60 ticks, it asks the server for the stats of the local player and of
 * nearby remote players whose strength still reads 0.
 */
package com.galsato.sao.mixin;

import com.galsato.sao.HelperFunctions;
import com.galsato.sao.ModSetup;
import com.galsato.sao.interfaces.PlayerEntityExtension;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_745;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class ClientPlayerMixin extends class_1309 implements PlayerEntityExtension {

    /**
     * Trailing health value that follows hp with a delay; only the tick hook changes it.
     */
    double temporaryHp;
    /**
     * Age (field_6012) of the last tick on which hp and temporaryHp matched; the 40-tick delay
     * counts from here.
     */
    int temporaryHpTick;
    public double hp;
    public int exp;
    public int strength;
    public int agility;
    public int dexterity;
    public int vitality;
    public int intelligence;
    public int luck;
    public int cor;
    /**
     * Age the player must pass before the next batch of stat requests is sent.
     */
    int dontSpamPacket = 0;

    protected ClientPlayerMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(at = @At("TAIL"), method = "tick")
    public void tick(CallbackInfo ci) {

        // Trailing only runs on the client while hp and temporaryHp differ. Otherwise the else
        // branch keeps temporaryHpTick at the current age.
        if(getHpSAO() != getTempHpSAO() && field_6002.field_9236){
            // Once 40 ticks of mismatch have passed, the value moves on every tick: upward it
            // snaps straight to hp, downward it drains in steps.
            if(temporaryHpTick+40 < field_6012){
                if(temporaryHp < getHpSAO()){
                    temporaryHp = getHpSAO();
                }
                else if(temporaryHp > getHpSAO()){
                    // The step is one hundredth of max HP (vitality times hpSzorzo) per tick. With
                    // a max of 200 the step is 2, so temporaryHp 50 against hp 49 lands on 49
                    // instead of overshooting to 48.
                    float scaleWithVitality = getVitalitySAO()* ModSetup.hpSzorzo;
                    float perSecondOnePercentHp = scaleWithVitality/100;
                    // Float division keeps small maxima nonzero (a max of 50 gives 0.5), so this
                    // fallback of 1 applies only when vitality or hpSzorzo is 0.
                    if(perSecondOnePercentHp == 0) perSecondOnePercentHp = 1;
                    if(temporaryHp - perSecondOnePercentHp <= getHpSAO()){
                        temporaryHp = getHpSAO();
                    }
                    else{
                        temporaryHp = temporaryHp - perSecondOnePercentHp;
                    }
                }
            }
        }
        else{
            temporaryHpTick = field_6012;
        }

        class_1297 thisEntity = this;

        // Requests go out only from the client's own player object (class_746), on the client,
        // while method_5805 holds.
        if(method_5805() && field_6002.field_9236 && thisEntity instanceof class_746){
            if(dontSpamPacket < field_6012) {
                // Pushing the threshold 60 ticks ahead limits the requests below to one batch per
                // 60 ticks.
                dontSpamPacket = field_6012+60;

                class_746 clientPlayer = (class_746)thisEntity;
                // A strength of 0 is taken to mean the stats have not arrived yet, so the local
                // player's data is asked for again.
                if(((PlayerEntityExtension) clientPlayer).getStrengthSAO() == 0){
                    HelperFunctions.getAllDataForClientFromServer(clientPlayer, clientPlayer);
                }

                // Each player whose method_7325 is false, whose method_5858 from the local player
                // is under 1500, and who is a class_745 still at strength 0 gets its own request,
                // made with the local player as the first argument.
                for(class_1657 player : field_6002.method_18456()){
                    if(!player.method_7325() && method_5858(player) < 1500 && (player instanceof class_745
                            && ((PlayerEntityExtension) player).getStrengthSAO() == 0)) {
                        HelperFunctions.getAllDataForClientFromServer(clientPlayer, player);
                    }
                }
            }
        }
    }

    @Override
    public double getTempHpSAO(){
        return temporaryHp;
    }

    @Override
    public int getCorSAO() {
        return cor;
    }

    @Override
    public void setCorSAO(int num) {
        cor = num;
    }

    @Override
    public int getExpSAO() {
        return exp;
    }

    @Override
    public void setExpSAO(int num) {
        this.exp = num;
    }

    @Override
    public double getHpSAO() {
        return hp;
    }

    @Override
    public void setHpSAO(double num) {
        this.hp = num;
    }

    @Override
    public int getStrengthSAO() {
        return strength;
    }

    @Override
    public void setStrengthSAO(int num) {
        this.strength = num;
    }

    @Override
    public int getAgilitySAO() {
        return agility;
    }

    @Override
    public void setAgilitySAO(int num) {
        this.agility = num;
    }

    @Override
    public int getDexteritySAO() {
        return dexterity;
    }

    @Override
    public void setDexteritySAO(int num) {
        this.dexterity = num;
    }

    @Override
    public int getVitalitySAO() {
        return vitality;
    }

    @Override
    public void setVitalitySAO(int num) {
        this.vitality = num;
    }

    @Override
    public int getIntelligenceSAO() {
        return intelligence;
    }

    @Override
    public void setIntelligenceSAO(int num) {
        this.intelligence = num;
    }

    @Override
    public int getLuckSAO() {
        return luck;
    }

    @Override
    public void setLuckSAO(int num) {
        this.luck = num;
    }
}
