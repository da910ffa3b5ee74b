/*
 * Stat accessors that the mixins reach by casting player objects. Cor, experience, hp and five
 * attribute values can each be read and set, while temporary hp only has a getter.
 * ClientPlayerMixin backs them with fields on class_1657.
 */
package com.galsato.sao.interfaces;

public interface PlayerEntityExtension {
    int getCorSAO();
    void setCorSAO(int num);

    int getExpSAO();
    void setExpSAO(int num);

    double getHpSAO();
    void setHpSAO(double num);

    int getStrengthSAO();
    void setStrengthSAO(int num);

    int getAgilitySAO();
    void setAgilitySAO(int num);

    int getDexteritySAO();
    void setDexteritySAO(int num);

    int getVitalitySAO();
    void setVitalitySAO(int num);

    int getIntelligenceSAO();
    void setIntelligenceSAO(int num);

    int getLuckSAO();
    void setLuckSAO(int num);

    double getTempHpSAO();
}
