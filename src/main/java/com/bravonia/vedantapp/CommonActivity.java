package com.bravonia.vedantapp;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bravonia.vedantapp.Utils.Common_Methods;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of MainActivity: every screen is a fragment shown in R.id.rl_content_frame.
 * The int argument of the push methods is the animation: 0 none, 2 slide in from the bottom,
 * 3 (and any other value) the standard open transition.
 */
public class CommonActivity extends AppCompatActivity {

    // The last fragment pushed; a push may not have run yet when the next one comes
    private Fragment pushedFragment;

    /**
     * Shows the fragment on top of the current one, which is hidden and kept with its view, and goes on the back
     * stack, so Back shows the current one again (its onHiddenChanged runs). With no current fragment there is
     * nothing to keep and the fragment is only shown.
     */
    public void pushFragmentDontIgnoreCurrent(Fragment fragment, int animationType) {
        // Any failure is only logged, so a push that throws leaves the current screen as it was.
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // The last push while it is pending or shown (a cleared back stack may be removing it), else the fragment on top
            Fragment currentFragment = pushedFragment != null && pushedFragment.getFragmentManager() != null
                    && !pushedFragment.isRemoving() ? pushedFragment : fragmentManager.findFragmentById(R.id.rl_content_frame);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            setAnimation(transaction, animationType);
            // Its pop may run together with pushFragmentIgnoreCurrent's push
            transaction.setReorderingAllowed(true);
            // The one below is hidden first, so a title it sets on hiding comes before the new screen's own
            if (currentFragment != null) {
                transaction.hide(currentFragment);
                // Entries are named after the pushed fragment's class; clearBackStackUpToMyLeave
                // pops back to the most recent entry with that name.
                transaction.addToBackStack(fragment.getClass().getName());
            }
            transaction.add(R.id.rl_content_frame, fragment);
            // Allowed after onSaveInstanceState instead of throwing; a push made then is lost if
            // the activity is recreated.
            transaction.commitAllowingStateLoss();
            // Set before the commit runs, so a second push in the same frame hides this fragment,
            // not the one the manager still shows.
            pushedFragment = fragment;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the fragment in place of the current one. When the current one has a back stack entry (screens are kept
     * hidden below it), that entry is popped and the fragment is pushed as by pushFragmentDontIgnoreCurrent: the
     * screens below stay and Back shows the one below the current one. Pop and push run together (reordering
     * allowed), so the screen below is not shown in between. With no entry (nothing below) the fragment replaces
     * what is shown, without a back stack entry.
     */
    public void pushFragmentIgnoreCurrent(Fragment fragment, int animationType) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Pushes still pending run first, so the entries and the screens are known
            fragmentManager.executePendingTransactions();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            setAnimation(transaction, animationType);
            // After onSaveInstanceState popBackStack would throw, so the replace path is taken
            // then.
            if (fragmentManager.getBackStackEntryCount() > 0 && !fragmentManager.isStateSaved()) {
                // The screens of the content frame in the order pushed: the last one before the current one is below
                Fragment currentFragment = fragmentManager.findFragmentById(R.id.rl_content_frame);
                Fragment below = null;
                for (Fragment screen : fragmentManager.getFragments()) {
                    if (screen != currentFragment && screen.getId() == R.id.rl_content_frame)
                        below = screen;
                }
                // Queued, not run now: it runs with this transaction when the manager next
                // executes pending work.
                fragmentManager.popBackStack();
                transaction.setReorderingAllowed(true);
                transaction.hide(below);
                transaction.add(R.id.rl_content_frame, fragment);
                transaction.addToBackStack(fragment.getClass().getName());
            } else
                transaction.replace(R.id.rl_content_frame, fragment);
            transaction.commitAllowingStateLoss();
            pushedFragment = fragment;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setAnimation(FragmentTransaction transaction, int animationType) {
        // 0 sets no animation. 2 slides in on push and out on Back, with no animation for the
        // screen below.
        if (animationType == 0)
            return;
        if (animationType == 2)
            transaction.setCustomAnimations(R.anim.slide_in_bottom, 0, 0, R.anim.slide_out_bottom);
        else
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    }

    /**
     * Pops every back stack entry; the fragment shown without an entry stays. With nobody logged in
     * (forceLogout has just logged the user out) no screen is shown again, as the screens read the
     * user: they are detached first, so the pop builds none of them, and the ones left are removed.
     */
    public void clearBackStack() {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Nothing to pop, and the shown screen stays even with nobody logged in.
            if (fragmentManager.getBackStackEntryCount() == 0)
                return;
            if (Common_Methods.getLoginUser(this) != null) {
                // Logged in: the pop shows the screens below again as usual.
                fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
            }
            List<Fragment> screens = detachScreens();
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment screen : screens) {
                // Screens the pop did not remove, such as one added without an entry, are still
                // detached; they are removed here.
                if (screen.isDetached())
                    transaction.remove(screen);
            }
            // Now, so the screens are gone before this method returns.
            transaction.commitNowAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With nobody logged in (a log-out starts the activity again) the screens are detached first,
     * so answers still on their way to them build nothing for the user who is gone.
     */
    @Override
    public void finish() {
        if (Common_Methods.getLoginUser(this) == null) {
            try {
                detachScreens();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.finish();
    }

    // Detaches the screens of the content frame: their views go, and showing them builds nothing
    private List<Fragment> detachScreens() {
        List<Fragment> screens = new ArrayList<>();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment != null && fragment.getId() == R.id.rl_content_frame) {
                transaction.detach(fragment);
                screens.add(fragment);
            }
        }
        // Now, not queued, so the screens are detached before the pop or super.finish that
        // follows.
        transaction.commitNowAllowingStateLoss();
        return screens;
    }

    /**
     * Pops every back stack entry and removes every fragment left, so nothing of the previous
     * account stays.
     */
    public void clearBackStackFragmets() {
        try {
            clearBackStack();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment fragment : fragmentManager.getFragments()) {
                if (fragment != null && fragment.getId() == R.id.rl_content_frame)
                    transaction.remove(fragment);
            }
            transaction.commitNowAllowingStateLoss();
            // Cleared so the next push does not take a removed fragment as the current one.
            pushedFragment = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pops the back stack entries pushed after the given screen, so it is on top again.
     */
    public void clearBackStackUpToMyLeave(Class<?> fragmentClass) {
        try {
            // Flag 0 keeps the named entry itself; with no entry of that name nothing is popped.
            getSupportFragmentManager().popBackStackImmediate(fragmentClass.getName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideKeyboard() {
        try {
            View view = getCurrentFocus();
            if (view != null) {
                // With nothing focused there is no window token and the keyboard is left alone.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The result of an activity that a screen started through this activity (a file picker, the cropper) goes on to
     * the screen shown. Results of screens' own requests carry the registry's codes (0x10000 and up) and reach them
     * already.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.rl_content_frame);
        // Only the fragment on top gets the result, so a screen hidden below misses one it
        // started.
        if (shown != null && requestCode < 0x10000) {
            shown.onActivityResult(requestCode, resultCode, data);
        }
    }
}
