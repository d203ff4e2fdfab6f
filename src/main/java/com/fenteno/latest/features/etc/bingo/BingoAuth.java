/*
 * Holds the access rules for one bingo, read from its auth node. MangoBingoActivity applies them
 * only when limitation is true, admitting holic users when holic_only is set and any user whose ID
 * is in users.
 */
package com.fenteno.latest.features.etc.bingo;

import java.util.List;

public class BingoAuth {
    boolean limitation;
    boolean holic_only;
    List<Long> users;

    public boolean isLimitation() {
        return limitation;
    }

    public void setLimitation(boolean limitation) {
        this.limitation = limitation;
    }

    public boolean isHolic_only() {
        return holic_only;
    }

    public void setHolic_only(boolean holic_only) {
        this.holic_only = holic_only;
    }

    public List<Long> getUsers() {
        return users;
    }

    public void setUsers(List<Long> users) {
        this.users = users;
    }
}
