/*
 * Declares storing and retrieving a Bundle of arguments keyed by tab id.
 */
package com.fenteno.latest.features.main;

import android.os.Bundle;

public interface IMainTabHost {

    void pushTabArgument(int tab, Bundle args);

    Bundle popTabArgument(int tab);
}
