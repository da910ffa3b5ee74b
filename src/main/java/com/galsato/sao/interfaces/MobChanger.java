/*
 * Lets code read and set an int exp and a float OgHp on a mob, and read a double temporary HP.
 */
package com.galsato.sao.interfaces;

public interface MobChanger {
    int getExp();
    void setExp(int num);
    float getOgHp();
    void setOgHp(float num);
    double getTempHp();
}
