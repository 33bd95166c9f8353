package com.ralnetia.livable.entity;

/**
 * Answer of checkUserName: data is true when the user name is taken.
 */
public class UsernameExistEntity {
    private boolean data;

    public boolean isData() {
        return data;
    }
}
