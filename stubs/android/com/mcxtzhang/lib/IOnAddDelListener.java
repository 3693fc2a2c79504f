// Stand-in for AnimShopButton's IOnAddDelListener (com.mcxtzhang.lib): told when the counter goes up or down, or cannot.
package com.mcxtzhang.lib;

public interface IOnAddDelListener {
    /** This stand-in never fails ("-" is hidden at zero), so there is no failure kind. */
    enum FailType {
    }

    void onAddSuccess(int count);

    void onAddFailed(int count, FailType failType);

    void onDelSuccess(int count);

    void onDelFaild(int count, FailType failType);
}
