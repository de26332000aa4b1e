// Stand-in for RongCloud IMKit (io.rong.imkit), a host service with no reachable server.
// Covers: the user info cache and provider: the provider is asked on a cache miss (once per id until
// the id is refreshed); refreshUserInfoCache stores and notifies the observers and the kit's views.
package io.rong.imkit.userinfo;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> cache = new HashMap<>();
    private final Set<String> asked = new HashSet<>();
    private final List<UserDataObserver> observers = new CopyOnWriteArrayList<>();
    private UserInfoProvider provider;
    private boolean cacheProvided = true;

    public interface UserInfoProvider {
        /** The user's info, or null when it will come later through refreshUserInfoCache. */
        UserInfo getUserInfo(String userId);
    }

    public interface UserDataObserver {
        void onUserUpdate(UserInfo info);
    }

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        this.provider = provider;
        this.cacheProvided = isCacheUserInfo;
        synchronized (this) {
            asked.clear();
        }
    }

    public void addUserDataObserver(UserDataObserver o) {
        if (!observers.contains(o)) observers.add(o);
    }

    public void removeUserDataObserver(UserDataObserver o) {
        observers.remove(o);
    }

    /** From the cache; on a miss the provider is asked (its answer cached when non-null). */
    public UserInfo getUserInfo(String userId) {
        if (userId == null) return null;
        UserInfoProvider p;
        synchronized (this) {
            UserInfo hit = cache.get(userId);
            if (hit != null) return hit;
            if (provider == null || asked.contains(userId)) return null;
            asked.add(userId);
            p = provider;
        }
        UserInfo info = p.getUserInfo(userId);
        if (info != null && cacheProvided) {
            synchronized (this) {
                cache.put(userId, info);
            }
        }
        return info;
    }

    public void refreshUserInfoCache(UserInfo info) {
        if (info == null || info.getUserId() == null) return;
        synchronized (this) {
            cache.put(info.getUserId(), info);
            asked.remove(info.getUserId());
        }
        for (UserDataObserver o : observers) o.onUserUpdate(info);
        IMCenter.getInstance().notifyConversationsChanged();
    }

    /** The connected user's info (null when not connected or unknown). */
    public UserInfo getCurrentUserInfo() {
        return getUserInfo(RongCoreClient.getInstance().getCurrentUserId());
    }
}
