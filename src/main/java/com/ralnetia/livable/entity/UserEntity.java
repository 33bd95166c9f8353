/*
 * Read-only holder for the logged-in user, filled by Gson from the login answer and kept on the
 * application object after login. MainActivity reads only the token from it, and PersonalActivity
 * maps the rest back onto its form. In that mapping, sex "1" or "2" picks the first or second
 * gender option, oldFlag and childFlag are 0 when checked, monthlyIncome and commutingTime are
 * 1-based option numbers, and childSchools and mainTravelMode are comma-joined answers.
 */
package com.ralnetia.livable.entity;

/**
 * The logged-in user as the server registered it, with the token of this login.
 */
public class UserEntity {
    private String token;
    private String userName;
    private String sex;
    private String age;
    private String occupation;
    private int familiesNumber;
    private int oldFlag;
    private int childFlag;
    private int childNumber;
    private String childSchools;
    private String mainTravelMode;
    private int monthlyIncome;
    private int commutingTime;

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getOccupation() {
        return occupation;
    }

    public int getFamiliesNumber() {
        return familiesNumber;
    }

    public int getOldFlag() {
        return oldFlag;
    }

    public int getChildFlag() {
        return childFlag;
    }

    public int getChildNumber() {
        return childNumber;
    }

    public String getChildSchools() {
        return childSchools;
    }

    public String getMainTravelMode() {
        return mainTravelMode;
    }

    public int getMonthlyIncome() {
        return monthlyIncome;
    }

    public int getCommutingTime() {
        return commutingTime;
    }
}
