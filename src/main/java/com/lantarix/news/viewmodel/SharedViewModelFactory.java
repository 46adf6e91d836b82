/*
 * Hands out one instance per RefCountedViewModel subclass from a static map, building it through a
 * public constructor that takes a Runnable. That Runnable removes the map entry once the model's
 * count reaches zero, so the next create builds a fresh instance. Other classes fall back to the
 * default no-argument creation.
 */
package com.lantarix.news.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class SharedViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private static final Map<Class<? extends ViewModel>, ViewModel> sharedModels = new HashMap<>();

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (RefCountedViewModel.class.isAssignableFrom(modelClass)) {
            RefCountedViewModel model;
            if (sharedModels.containsKey(modelClass)) {
                model = (RefCountedViewModel) sharedModels.get(modelClass);
            } else {
                try {
                    Constructor<T> constructor = modelClass.getConstructor(Runnable.class);
                    model = (RefCountedViewModel) constructor.newInstance((Runnable) () -> removeModel(modelClass));
                } catch (NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                }
                sharedModels.put(modelClass, model);
            }
            // Each create call counts as one owner, the first one included, so a model handed to
            // two stores needs two clears before it is removed.
            model.acquire();
            return (T) model;
        }
        return super.create(modelClass);
    }

    private static void removeModel(Class modelClass) {
        ViewModel viewModel = sharedModels.remove(modelClass);
    }
}
