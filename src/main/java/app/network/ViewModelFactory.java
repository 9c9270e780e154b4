/*
 * Builds view models by reflection, handing each one the stored viewModelClass and, where its
 * constructor accepts it, the SavedStateHandle supplied by the base factory. create first looks
 * for a public (Class, SavedStateHandle) constructor and then for a public (Class) constructor;
 * any reflection failure becomes an IllegalArgumentException.
 */
package app.network;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * To provide the SavedStateHandle from previous state to view model
 */
public final class ViewModelFactory extends AbstractSavedStateViewModelFactory {

    /**
     * Passed unchanged as the first constructor argument to every view model this factory builds;
     * it is not the class being instantiated, which arrives as aClass.
     */
    public final Class viewModelClass;

    public ViewModelFactory(@NonNull SavedStateRegistryOwner owner, @Nullable Bundle defaultArgs, Class viewModelClass) {
        super(owner, defaultArgs);
        this.viewModelClass = viewModelClass;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> aClass, @NonNull SavedStateHandle savedStateHandle) {
        try {
            // EditProfileViewModel declares (Class, SavedStateHandle), so it is built on this
            // path. If this constructor exists but throws, the outer catch handles it and the
            // one-argument form is not tried.
            Constructor<T> savedStateHandleConstructor = aClass.getConstructor(Class.class, SavedStateHandle.class);
            return savedStateHandleConstructor.newInstance(viewModelClass, savedStateHandle);
        } catch (NoSuchMethodException e) {
            try {
                Constructor<T> normalConstructor = aClass.getConstructor(Class.class);
                return normalConstructor.newInstance(viewModelClass);
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException | InstantiationException noSuch) {
                throw new IllegalArgumentException("Unknown ViewModel class");
            }
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
